/*
 * A value fetched on demand; the one from Providers.lazy calls its provider only on the first get.
 */
package app.internal;

public interface Lazy<T> {
   T get();
}
