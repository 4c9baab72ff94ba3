// Stand-in for the push SDK's logger: writes to android.util.Log.
package com.onesignal;

import android.util.Log;

public final class m3_2 {
  public static void b(int level, String message, Throwable throwable) {
    Log.println(level, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
  }
}
