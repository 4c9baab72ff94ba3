/*
 * Asset pack storage built from a Context and a PackStorageConfig; many pipeline classes take it
 * as a dependency.
 */
package app.oblanex;

import android.content.Context;

public final class AssetPackStorage {
   public final Context context;
   public final PackStorageConfig config;

   public AssetPackStorage(Context context, PackStorageConfig config) {
      this.context = context;
      this.config = config;
   }
}
