/*
 * Holds what extraction coordination needs: the Context, the state manager, the
 * ExtractionPipeline, the pack service, the session store, the notifier, an Executor and a
 * Handler. EightArgFactory case 1 builds it. PackUpdateProcessor and LocalTestingAssetPackService
 * reach it only through a Lazy, because its pipeline or service arguments depend on them.
 */
package app.oblanex;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExtractionController {
   public final Context context;
   public final PackStateManager stateManager;
   public final ExtractionPipeline pipeline;
   public final AssetPackService service;
   public final SessionStore sessionStore;
   public final ProgressNotifier notifier;
   public final Executor executor;
   public final Handler handler;

   public ExtractionController(Context context, PackStateManager stateManager, ExtractionPipeline pipeline, AssetPackService service, SessionStore sessionStore, ProgressNotifier notifier, Executor executor, Handler handler) {
      this.context = context;
      this.stateManager = stateManager;
      this.pipeline = pipeline;
      this.service = service;
      this.sessionStore = sessionStore;
      this.notifier = notifier;
      this.executor = executor;
      this.handler = handler;
   }
}
