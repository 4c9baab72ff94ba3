package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.internal.AssetModuleService;

/** A connection to the app store's asset module service; service is set while it is bound. */
public final class AssetModuleConnection implements ServiceConnection {
   public final Context context;
   public volatile AssetModuleService service;

   public AssetModuleConnection(Context context) {
      this.context = context;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      this.service = (AssetModuleService)binder.queryLocalInterface(AssetModuleService.DESCRIPTOR);
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      this.service = null;
   }
}
