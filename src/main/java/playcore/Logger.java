/*
 * Logs errors, together with their throwable, through android.util.Log under a fixed tag.
 */
package playcore;

import android.util.Log;

public class Logger {
  public final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void error(String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }
}
