/*
 * Binder interface for app update calls; DESCRIPTOR is the name the stub attaches itself under.
 */
package playcore;

import android.os.IInterface;

public interface AppUpdateService extends IInterface {
  String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
}
