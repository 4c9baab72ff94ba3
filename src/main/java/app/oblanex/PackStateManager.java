/*
 * Holds storage, the pack service, the session store and an Executor. The controller, pipeline,
 * patcher, final step and manager all take this state manager.
 */
package app.oblanex;

import java.util.concurrent.Executor;

public final class PackStateManager {
   public final AssetPackStorage storage;
   public final AssetPackService service;
   public final SessionStore sessionStore;
   public final Executor executor;

   public PackStateManager(AssetPackStorage storage, AssetPackService service, SessionStore sessionStore, Executor executor) {
      this.storage = storage;
      this.service = service;
      this.sessionStore = sessionStore;
      this.executor = executor;
   }
}
