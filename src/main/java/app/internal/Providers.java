package app.internal;

/** Calls its provider on the first get only, under a lock, and keeps what it gave, null too. */
public final class Providers<T> implements Provider<T>, Lazy<T> {
   private static final Object UNSET = new Object();
   private Provider provider;
   private volatile Object instance = UNSET;

   private Providers(Provider provider) {
      this.provider = provider;
   }

   public static <T> Provider<T> singleton(Provider provider) {
      return new Providers<>(provider);
   }

   public static <T> Lazy<T> lazy(Provider provider) {
      return new Providers<>(provider);
   }

   @Override
   @SuppressWarnings("unchecked")
   public T get() {
      if (instance == UNSET) {
         synchronized (this) {
            if (instance == UNSET) {
               instance = provider.get();
               provider = null;
            }
         }
      }
      return (T) instance;
   }
}
