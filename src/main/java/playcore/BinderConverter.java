/*
 * Converts a raw IBinder into the interface object that callers use.
 */
package playcore;

import android.os.IBinder;

public interface BinderConverter {
  Object asInterface(IBinder binder);
}
