/*
 * Provider under this package name; it adds nothing to app.internal.Provider.
 */
package playcore;

public interface Provider<T> extends app.internal.Provider<T> {
}
