package playcore;

import app.internal.Providers;

public final class ScopedProvider {
  /** Calls the provider once, on the first get, and returns that object from then on. */
  public static <T> Provider<T> wrap(Provider<T> provider) {
    return Providers.<T>singleton(provider)::get;
  }
}
