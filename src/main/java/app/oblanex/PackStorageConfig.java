/*
 * Storage settings made from a Context; SingleArgFactory case 0 builds it.
 */
package app.oblanex;

import android.content.Context;

public final class PackStorageConfig {
   public final Context context;

   public PackStorageConfig(Context context) {
      this.context = context;
   }
}
