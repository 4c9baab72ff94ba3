package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import app.internal.Provider;

// Reads the "local_testing_dir" manifest metadata, or null if it is absent.
public final class LocalTestingDirProvider implements Provider {
   public final Provider<Context> contextProvider;

   @Override
   @Nullable
   public final Object get() {
      Context context = this.contextProvider.get();
      String localTestingDir = null;

      BaseBundle metaData;
      try {
         // Without GET_META_DATA, metaData is null.
         metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
         if (metaData != null) {
            localTestingDir = metaData.getString("local_testing_dir");
         }
      } catch (PackageManager.NameNotFoundException e) {
         // No metadata: no local testing directory.
      }

      // Null when the package lookup fails, there is no metadata, or the key is absent. The key
      // must match LocalTestingProvider's so both agree on local testing.
      return localTestingDir;
   }

   public LocalTestingDirProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
