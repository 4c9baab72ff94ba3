package playcore;

import android.os.Binder;
import android.os.IBinder;

/** The update service in this process: queryLocalInterface on it gives the stub itself. */
public class AppUpdateServiceStub extends Binder implements AppUpdateService {
  public static int INIT_MARKER;

  public AppUpdateServiceStub() {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
