package app.oblanex;

import app.tasks.TaskCallback;

/** The service answers a call here; the answer is handed to the task's callback. */
public class ServiceCallback<T> {
   public final RemoteAssetPackService service;
   public final TaskCallback<T> callback;

   public ServiceCallback(RemoteAssetPackService service, TaskCallback<T> callback) {
      this.service = service;
      this.callback = callback;
   }

   public void onResult(T result) {
      this.callback.setResult(result);
   }
}
