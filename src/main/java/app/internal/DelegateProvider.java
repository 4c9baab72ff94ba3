package app.internal;

/** Handed out before its target exists; get passes on to the delegate set later. */
public final class DelegateProvider<T> implements Provider<T> {
   public Provider<T> delegate;

   @Override
   public T get() {
      return delegate.get();
   }
}
