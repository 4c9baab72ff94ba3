package app.tasks;

/** Where a task's answer is set, and read once it has come. */
public class TaskCallback<T> {
   private volatile T result;

   public void setResult(T result) {
      this.result = result;
   }

   public T getResult() {
      return result;
   }
}
