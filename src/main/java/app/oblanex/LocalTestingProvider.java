/*
 * Picks, on each get(), between the local testing and remote asset pack services by reading the
 * "local_testing_dir" manifest metadata. Both providers are wrapped in Providers.lazy, and only
 * the chosen one's get() is called here. So the unchosen service is not requested through this
 * path.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.internal.InternalUtils;
import app.internal.Lazy;
import app.internal.Provider;
import app.internal.Providers;

// Uses the local testing service when the manifest sets "local_testing_dir", else the remote one.
public final class LocalTestingProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<LocalTestingAssetPackService> localTestingServiceProvider;
   public final Provider<RemoteAssetPackService> remoteServiceProvider;

   @Override
   public final Object get() {
      Context context = this.contextProvider.get();
      Lazy remoteService = Providers.lazy(this.remoteServiceProvider);
      Lazy localTestingService = Providers.lazy(this.localTestingServiceProvider);
      // Stays null unless the metadata holds a string under that key; any non-null string selects
      // local testing.
      String localTestingDir = null;

      BaseBundle metaData;
      try {
         // Without GET_META_DATA, metaData is null and the remote service would always be chosen.
         metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
         if (metaData != null) {
            localTestingDir = metaData.getString("local_testing_dir");
         }
      } catch (PackageManager.NameNotFoundException e) {
         // No metadata: fall through to the remote service.
      }

      AssetPackService assetPackManager;
      if (localTestingDir != null) {
         assetPackManager = (AssetPackService)localTestingService.get();
      } else {
         assetPackManager = (AssetPackService)remoteService.get();
      }

      // The chosen service passes through checkNotNull before it is returned.
      InternalUtils.checkNotNull(assetPackManager);
      return assetPackManager;
   }

   public LocalTestingProvider(Provider<Context> contextProvider, Provider<RemoteAssetPackService> remoteServiceProvider, Provider<LocalTestingAssetPackService> localTestingServiceProvider) {
      this.contextProvider = contextProvider;
      this.remoteServiceProvider = remoteServiceProvider;
      this.localTestingServiceProvider = localTestingServiceProvider;
   }
}
