/*
 * Last step of the extraction pipeline; holds the state manager, storage, the PackServiceStep and
 * a Clock. FourArgFactory case 2 builds it in this argument order.
 */
package app.oblanex;

import app.time.Clock;

public final class PackFinalStep {
   public final PackStateManager stateManager;
   public final AssetPackStorage storage;
   public final PackServiceStep serviceStep;
   public final Clock clock;

   public PackFinalStep(PackStateManager stateManager, AssetPackStorage storage, PackServiceStep serviceStep, Clock clock) {
      this.stateManager = stateManager;
      this.storage = storage;
      this.serviceStep = serviceStep;
      this.clock = clock;
   }
}
