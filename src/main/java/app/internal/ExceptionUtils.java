/*
 * Forwards addSuppressed to AppUtils.addSuppressed with the argument order unchanged.
 */
package app.internal;

import app.appupdate.AppUtils;

public final class ExceptionUtils {
   public static void addSuppressed(Throwable cause, Throwable exception) {
      AppUtils.addSuppressed(cause, exception);
   }
}
