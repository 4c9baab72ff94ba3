/*
 * A RemoteTask that, when run, tells the bound asset module service that one chunk was
 * transferred. It identifies the chunk by session, module, slice and chunk number and sends the
 * manager's package name. The reply goes to callback through a ServiceCallback tied to the same
 * manager.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.internal.AssetModuleService;
import app.internal.RemoteTask;
import app.tasks.TaskCallback;

public final class ChunkTransferTask extends RemoteTask {
   public final TaskCallback callback;
   public final int chunkNumber;
   public final RemoteAssetPackService manager;
   public final String moduleName;
   public final String sliceId;
   public final int sessionId;

   public ChunkTransferTask(RemoteAssetPackService manager, TaskCallback baseCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCallback callback) {
      // baseCallback goes to RemoteTask; the separate callback receives the service reply.
      super(baseCallback);
      this.manager = manager;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.sliceId = sliceId;
      this.chunkNumber = chunkNumber;
      this.callback = callback;
   }

   @Override
   public final void run() {
      try {
         RemoteAssetPackService manager = this.manager;
         // The service is read from the manager's connection when run executes, not when the task
         // is built.
         AssetModuleService service = manager.connection.service;
         String packageName = manager.packageName;
         int sessionId = this.sessionId;
         String moduleName = this.moduleName;
         String sliceId = this.sliceId;
         int chunkNumber = this.chunkNumber;
         Bundle bundle = new Bundle();
         bundle.putInt("session_id", sessionId);
         bundle.putString("module_name", moduleName);
         bundle.putString("slice_id", sliceId);
         bundle.putInt("chunk_number", chunkNumber);
         service.notifyChunkTransferred(packageName, bundle, RemoteAssetPackService.defaultOptions(), new ServiceCallback<>(this.manager, this.callback));
      } catch (RemoteException e) {
         // A RemoteException is only logged; this method does not notify callback.
         RemoteAssetPackService.logger.error("notifyChunkTransferred", e);
      }

   }
}
