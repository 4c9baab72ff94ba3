/*
 * AssetPackService that serves packs from a local testing directory. It holds the directory path,
 * the session store, a Context, the storage config and an Executor. It reaches the
 * ExtractionController through a Lazy because the controller takes the service as an argument; the
 * controller is built only on the Lazy's first get.
 */
package app.oblanex;

import android.content.Context;

import app.internal.Lazy;

import java.util.concurrent.Executor;

public final class LocalTestingAssetPackService implements AssetPackService {
   public final String localTestingDir;
   public final Lazy<ExtractionController> controller;
   public final SessionStore sessionStore;
   public final Context context;
   public final PackStorageConfig config;
   public final Executor executor;

   public LocalTestingAssetPackService(String localTestingDir, Lazy<ExtractionController> controller, SessionStore sessionStore, Context context, PackStorageConfig config, Executor executor) {
      this.localTestingDir = localTestingDir;
      this.controller = controller;
      this.sessionStore = sessionStore;
      this.context = context;
      this.config = config;
      this.executor = executor;
   }
}
