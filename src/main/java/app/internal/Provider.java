package app.internal;

/**
 * Source of a value on each get; some implementations build anew per call, others cache the first
 * result.
 */
public interface Provider<T> {
   T get();
}
