/*
 * Ties a Context to the AssetPackStorage it looks in; both are fixed at construction.
 */
package app.oblanex;

import android.content.Context;

public final class AssetLocator {
   public final Context context;
   public final AssetPackStorage storage;

   public AssetLocator(Context context, AssetPackStorage storage) {
      this.context = context;
      this.storage = storage;
   }
}
