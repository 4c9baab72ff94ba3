/*
 * Wraps one Android Context in a final field; the tests pass it to a ContextProvider.
 */
package app.appupdate;

import android.content.Context;

public final class AppHolder {
  public final Context context;

  public AppHolder(Context context) {
    this.context = context;
  }
}
