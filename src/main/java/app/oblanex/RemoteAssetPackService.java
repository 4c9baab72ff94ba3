/*
 * AssetPackService backed by the app store. Each construction creates its own
 * AssetModuleConnection and issues its own bind. The connection's service stays null until
 * onServiceConnected runs, so remote calls must wait for the bind to complete.
 */
package app.oblanex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oblanex.PackLogger;

/** Asset packs from the app store; binds to its asset module service when built. */
public final class RemoteAssetPackService implements AssetPackService {
   public static final String BIND_ACTION = "com.google.android.play.core.oblanex.BIND_ASSET_MODULE_SERVICE";
   public static final String STORE_PACKAGE = "com.android.vending";
   public static final PackLogger logger = new PackLogger("AssetPackService");
   public final SessionStore sessionStore;
   public final String packageName;
   public final AssetModuleConnection connection;

   public RemoteAssetPackService(Context context, SessionStore sessionStore) {
      this.sessionStore = sessionStore;
      this.packageName = context.getPackageName();
      this.connection = new AssetModuleConnection(context);
      // bindService returns before the connection is made; the Example test idles the main looper
      // before using the service.
      context.bindService(new Intent(BIND_ACTION).setPackage(STORE_PACKAGE), this.connection, Context.BIND_AUTO_CREATE);
   }

   // The options sent with each call.
   public static Bundle defaultOptions() {
      // Returns a new Bundle on each call, so a caller can add entries without affecting other
      // calls.
      return new Bundle();
   }
}
