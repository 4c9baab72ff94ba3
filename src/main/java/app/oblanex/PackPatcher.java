/*
 * Pipeline step holding storage, the pack service, the state manager, an Executor, the session
 * store and a Clock. SixArgFactory case 0 builds it, passing its providers in exactly this order.
 */
package app.oblanex;

import app.time.Clock;

import java.util.concurrent.Executor;

public final class PackPatcher {
   public final AssetPackStorage storage;
   public final AssetPackService service;
   public final PackStateManager stateManager;
   public final Executor executor;
   public final SessionStore sessionStore;
   public final Clock clock;

   public PackPatcher(AssetPackStorage storage, AssetPackService service, PackStateManager stateManager, Executor executor, SessionStore sessionStore, Clock clock) {
      this.storage = storage;
      this.service = service;
      this.stateManager = stateManager;
      this.executor = executor;
      this.sessionStore = sessionStore;
      this.clock = clock;
   }
}
