/*
 * Builds a PackPatcher (case 0) or a LocalTestingAssetPackService (case 1, selected by the
 * trailing int, whose value is ignored). In case 1 the controller provider is wrapped in
 * Providers.lazy, so the ExtractionController is not requested while the service is being built.
 */
package app.oblanex;

import app.internal.Provider;
import app.internal.Providers;

public final class SixArgFactory extends ArgFactory {
   public SixArgFactory(Provider storageProvider, Provider serviceProvider, Provider stateManagerProvider, Provider executorProvider, Provider sessionProvider, Provider clockProvider) {
      super(0, storageProvider, serviceProvider, stateManagerProvider, executorProvider, sessionProvider, clockProvider);
   }

   public SixArgFactory(Provider dirProvider, Provider controllerProvider, Provider sessionProvider, Provider contextProvider, Provider configProvider, Provider executorProvider, int dummy) {
      super(1, dirProvider, controllerProvider, sessionProvider, contextProvider, configProvider, executorProvider);
   }

   @Override
   public final Object get() {
      if (this.caseIndex == 0) {
         // The argument order must match PackPatcher's constructor; because arg casts without
         // checks, a mismatch surfaces only as a runtime ClassCastException.
         return new PackPatcher(arg(0), arg(1), arg(2), arg(3), arg(4), arg(5));
      }
      // The controller takes this service: it is wrapped in a Lazy to break that cycle.
      return new LocalTestingAssetPackService(arg(0), Providers.lazy(this.providers[1]), arg(2), arg(3), arg(4), arg(5));
   }
}
