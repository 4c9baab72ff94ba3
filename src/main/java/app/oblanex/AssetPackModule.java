/*
 * Holds the Context it was built with, in one final field.
 */
package app.oblanex;

import android.content.Context;

public final class AssetPackModule {
   public final Context context;

   public AssetPackModule(Context context) {
      this.context = context;
   }
}
