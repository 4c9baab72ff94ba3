/*
 * Builds one of four single-argument types by overload: PackStorageConfig, PackVerifier,
 * PackMerger or PackServiceStep (cases 0 to 3). The extra Object and int parameters only steer
 * overload choice and are never read.
 */
package app.oblanex;

import app.internal.Provider;

public final class SingleArgFactory extends ArgFactory {
   public SingleArgFactory(ContextProvider contextProvider) {
      super(0, contextProvider);
   }

   /**
    * A call with a bare Provider picks case 2, the merger; the extra argument is what selects the
    * verifier.
    */
   public SingleArgFactory(Provider storageProvider, Object dummy) {
      super(1, storageProvider);
   }

   public SingleArgFactory(Provider storageProvider) {
      super(2, storageProvider);
   }

   public SingleArgFactory(Provider serviceProvider, int dummy) {
      super(3, serviceProvider);
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
         case 0:
            return new PackStorageConfig(arg(0));
         case 1:
            return new PackVerifier(arg(0));
         case 2:
            return new PackMerger(arg(0));
         default:
            return new PackServiceStep(arg(0));
      }
   }
}
