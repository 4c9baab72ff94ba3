/*
 * Holds only the Context given to its constructor, in a public final field.
 */
package app.appupdate;

import android.content.Context;

public final class UpdateHelper {
  public final Context context;

  public UpdateHelper(Context context) {
    this.context = context;
  }
}
