package app.internal;

import app.tasks.TaskCallback;

/** A call to a remote service, run when its connection is there. */
public abstract class RemoteTask implements Runnable {
   public final TaskCallback baseCallback;

   public RemoteTask(TaskCallback baseCallback) {
      this.baseCallback = baseCallback;
   }
}
