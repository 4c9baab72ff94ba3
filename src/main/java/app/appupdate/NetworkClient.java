/*
 * Holds the Context given at construction; AppStore takes one as its network dependency.
 */
package app.appupdate;

import android.content.Context;

public final class NetworkClient {
  public final Context context;

  public NetworkClient(Context context) {
    this.context = context;
  }
}
