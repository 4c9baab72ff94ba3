/*
 * Provider that builds a new AssetPackManagerImpl on each get from nine providers, passed in the
 * constructor's order. With only one constructor, caseIndex is always 0.
 */
package app.oblanex;

import app.internal.Provider;

public final class AssetPackManagerFactory extends ArgFactory {
   public AssetPackManagerFactory(Provider storageProvider, Provider serviceProvider, Provider controllerProvider, Provider connectionProvider, Provider stateManagerProvider, Provider sessionProvider, Provider notifierProvider, Provider executorProvider, Provider clockProvider) {
      super(0, storageProvider, serviceProvider, controllerProvider, connectionProvider, stateManagerProvider, sessionProvider, notifierProvider, executorProvider, clockProvider);
   }

   @Override
   public final Object get() {
      // Each arg(i) calls providers[i].get() at this point, so an unscoped provider hands every
      // manager its own fresh object.
      return new AssetPackManagerImpl(arg(0), arg(1), arg(2), arg(3), arg(4), arg(5), arg(6), arg(7), arg(8));
   }
}
