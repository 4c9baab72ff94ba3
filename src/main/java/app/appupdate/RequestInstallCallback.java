/*
 * Holds the AppStore, task source and tag for an install-request callback, plus a logger named
 * OnRequestInstallCallback. The owner and ownerRef fields hold the same store.
 */
package app.appupdate;

import playcore.CallbackStub;

/**
 * App update request install callback implementation.
 */
public final class RequestInstallCallback extends CallbackStub {
  public final AppStore ownerRef;
  public final tasks.TaskSource client;
  public final String tag;
  public final playcore.Logger logger;
  public final AppStore owner;

  public RequestInstallCallback(AppStore owner, tasks.TaskSource client, String tag) {
    this.owner = owner;
    this.ownerRef = owner;
    this.logger = new playcore.Logger("OnRequestInstallCallback");
    this.client = client;
    this.tag = tag;
  }
}
