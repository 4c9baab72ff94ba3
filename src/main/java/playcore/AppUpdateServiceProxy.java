package playcore;

import android.os.IBinder;

/** The update service of another process, reached through its binder. */
public class AppUpdateServiceProxy implements AppUpdateService {
  public final IBinder remote;

  public AppUpdateServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
