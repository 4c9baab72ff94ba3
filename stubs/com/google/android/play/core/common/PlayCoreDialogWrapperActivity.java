// Stand-in for the store library's dialog activity: only its static field is read.
package com.google.android.play.core.common;

public final class PlayCoreDialogWrapperActivity {
  public static int d;
}
