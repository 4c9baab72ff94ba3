/*
 * Holds the collaborators of the asset pack manager: storage, the pack service, the extraction
 * controller, the store connection, the state manager, the session store, the notifier, an
 * executor and a clock. Every field is final and set only in the constructor.
 * AssetPackManagerFactory fills the constructor from arg(0) to arg(8) by position.
 */
package app.oblanex;

import app.time.Clock;

import java.util.concurrent.Executor;

public final class AssetPackManagerImpl {
   public final AssetPackStorage storage;
   public final AssetPackService service;
   public final ExtractionController controller;
   public final AssetModuleConnection connection;
   public final PackStateManager stateManager;
   public final SessionStore sessionStore;
   public final ProgressNotifier notifier;
   public final Executor executor;
   public final Clock clock;

   /**
    * arg is an unchecked generic cast, so a reordered provider in the factory still compiles and
    * only fails with a ClassCastException when this constructor runs.
    */
   public AssetPackManagerImpl(AssetPackStorage storage, AssetPackService service, ExtractionController controller, AssetModuleConnection connection, PackStateManager stateManager, SessionStore sessionStore, ProgressNotifier notifier, Executor executor, Clock clock) {
      this.storage = storage;
      this.service = service;
      this.controller = controller;
      this.connection = connection;
      this.stateManager = stateManager;
      this.sessionStore = sessionStore;
      this.notifier = notifier;
      this.executor = executor;
      this.clock = clock;
   }
}
