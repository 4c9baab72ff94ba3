/*
 * Forwards to InternalUtils.checkNotNull, which throws a bare NullPointerException on null.
 */
package playcore;

import app.internal.InternalUtils;

public final class NullGuard {
  public static void checkNotNull(Object object) {
    InternalUtils.checkNotNull(object);
  }
}
