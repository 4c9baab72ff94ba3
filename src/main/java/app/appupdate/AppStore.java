/*
 * Pairs a Context with a NetworkClient; ServiceClient keeps one, and the tests expect that same
 * store to be shared.
 */
package app.appupdate;

import android.content.Context;

public final class AppStore {
  public final Context context;
  public final NetworkClient networkClient;

  public AppStore(Context context, NetworkClient networkClient) {
    this.context = context;
    this.networkClient = networkClient;
  }
}
