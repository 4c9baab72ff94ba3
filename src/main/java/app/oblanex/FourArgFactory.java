/*
 * Builds one of three types, chosen by constructor: PackStateManager (0), PackUpdateProcessor (1)
 * or PackFinalStep (2). A DelegateProvider parameter selects the second overload, and a trailing
 * int, whose value is ignored, selects the third.
 */
package app.oblanex;

import app.internal.DelegateProvider;
import app.internal.Provider;
import app.internal.Providers;

public final class FourArgFactory extends ArgFactory {
   public FourArgFactory(Provider storageProvider, Provider serviceProvider, Provider sessionProvider, Provider executorProvider) {
      super(0, storageProvider, serviceProvider, sessionProvider, executorProvider);
   }

   /**
    * The DelegateProvider's delegate must be set before the Lazy's first get; otherwise that get
    * throws a NullPointerException.
    */
   public FourArgFactory(Provider storageProvider, Provider serviceProvider, DelegateProvider controllerProvider, Provider sessionProvider) {
      super(1, storageProvider, serviceProvider, controllerProvider, sessionProvider);
   }

   public FourArgFactory(Provider stateManagerProvider, Provider storageProvider, Provider serviceStepProvider, Provider clockProvider, int dummy) {
      super(2, stateManagerProvider, storageProvider, serviceStepProvider, clockProvider);
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
         case 0:
            return new PackStateManager(arg(0), arg(1), arg(2), arg(3));
         case 1:
            // The controller is built from the pipeline, which takes this processor: it is wrapped
            // in a Lazy to break that cycle.
            return new PackUpdateProcessor(arg(0), arg(1), Providers.lazy(this.providers[2]), arg(3));
         // Only caseIndex 2 reaches this branch.
         default:
            return new PackFinalStep(arg(0), arg(1), arg(2), arg(3));
      }
   }
}
