package app.internal;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class InternalUtils {
   public static void checkNotNull(Object object) {
      if (object == null) {
         throw new NullPointerException();
      }
   }

   /**
    * Enables the component when the app declares it; flag is the GET_ flag of its kind
    * (GET_SERVICES or GET_ACTIVITIES). An undeclared component is left alone.
    */
   public static void updateComponentState(PackageManager packageManager, ComponentName name, int flag) {
      PackageInfo info;
      try {
         info = packageManager.getPackageInfo(name.getPackageName(), flag);
      } catch (PackageManager.NameNotFoundException e) {
         return;
      }
      ComponentInfo[] declared = flag == PackageManager.GET_SERVICES ? info.services : info.activities;
      for (ComponentInfo component : declared == null ? new ComponentInfo[0] : declared) {
         if (name.getClassName().equals(component.name)) {
            packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            return;
         }
      }
   }
}
