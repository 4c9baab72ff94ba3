/*
 * UpdateManager implementation that keeps the shared AppStore and a Context, both fixed at
 * construction.
 */
package app.appupdate;

import android.content.Context;

public final class ServiceClient implements UpdateManager {
  public final AppStore store;
  public final Context context;

  public ServiceClient(AppStore store, Context context) {
    this.store = store;
    this.context = context;
  }
}
