// Stand-in for the push SDK's holder of the clock provider.
package com.onesignal;

import app.internal.Provider;
import app.time.Clock;

public final class t0_2 {
  public static final Provider<Clock> c = Clock::new;
}
