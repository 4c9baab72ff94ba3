/*
 * Provider that builds one of five objects, chosen by caseIndex. Each constructor sets a fixed
 * caseIndex, and the type of its third argument serves only to select the overload. Case 0 updates
 * three component states and returns the manager. Cases 1 to 3 build AssetLocator,
 * RemoteAssetPackService and AssetPackStorage from a context and one dependency. Case 4 builds
 * PackMetadataWriter with a lazily resolved service.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.internal.InternalUtils;
import app.internal.Lazy;
import app.internal.Provider;
import app.internal.Providers;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

// One factory class for several bindings; caseIndex picks which object get() builds.
public final class SwitchingFactory implements Provider<Object> {
   public final int caseIndex;
   public final Provider firstProvider;
   public final Provider secondProvider;

   public SwitchingFactory(Provider<AssetPackManagerImpl> managerProvider, Provider<Context> contextProvider) {
      this.caseIndex = 0;
      this.firstProvider = managerProvider;
      this.secondProvider = contextProvider;
   }

   public SwitchingFactory(Provider contextProvider, Provider sessionStoreProvider, Object dummy) {
      this.caseIndex = 2;
      this.firstProvider = contextProvider;
      this.secondProvider = sessionStoreProvider;
   }

   public SwitchingFactory(Provider contextProvider, Provider storageProvider, int dummy) {
      this.caseIndex = 1;
      // This overload stores the context in secondProvider and storage in firstProvider, the
      // reverse of its parameter order.
      this.secondProvider = contextProvider;
      this.firstProvider = storageProvider;
   }

   public SwitchingFactory(Provider contextProvider, Provider storageConfigProvider, androidx.constraintlayout.solver.a_2 dummy) {
      this.caseIndex = 3;
      this.firstProvider = contextProvider;
      this.secondProvider = storageConfigProvider;
   }

   public SwitchingFactory(Provider storageProvider, Provider serviceProvider, androidx.appcompat.graphics.drawable.b_2 dummy) {
      this.caseIndex = 4;
      // Reversed as well: storage goes in secondProvider and the service in firstProvider, which
      // case 4 wraps lazily.
      this.secondProvider = storageProvider;
      this.firstProvider = serviceProvider;
   }

   @Override
   public final Object get() {
      Object assetPack;
      Object dependency;
      Context context;
      switch(this.caseIndex) {
         case 0:
            dependency = this.firstProvider.get();
            // Each case casts its context provider to ContextProvider, so that provider must be a
            // ContextProvider instance.
            context = ((ContextProvider)this.secondProvider).get();
            AssetPackManagerImpl assetPackExtractionService = (AssetPackManagerImpl)dependency;
            // The manager is fetched before any component state is updated, and these updates run
            // on every call to get().
            InternalUtils.updateComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.oblanex.AssetPackExtractionService"), PackageManager.GET_SERVICES);
            InternalUtils.updateComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.oblanex.ExtractionForegroundService"), PackageManager.GET_SERVICES);
            // Static read; the value itself is not used.
            int dialogWrapperValue = PlayCoreDialogWrapperActivity.d;
            InternalUtils.updateComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.GET_ACTIVITIES);
            // The check runs after the component updates, so those updates run even if the manager
            // is null.
            InternalUtils.checkNotNull(assetPackExtractionService);
            assetPack = assetPackExtractionService;
            break;
         case 1:
            context = ((ContextProvider)this.secondProvider).get();
            dependency = this.firstProvider.get();
            assetPack = new AssetLocator(context, (AssetPackStorage)dependency);
            break;
         case 2:
            context = ((ContextProvider)this.firstProvider).get();
            dependency = this.secondProvider.get();
            assetPack = new RemoteAssetPackService(context, (SessionStore)dependency);
            break;
         case 3:
            context = ((ContextProvider)this.firstProvider).get();
            dependency = this.secondProvider.get();
            assetPack = new AssetPackStorage(context, (PackStorageConfig)dependency);
            break;
         // Handles caseIndex 4 and any other value not matched above.
         default:
            dependency = this.secondProvider.get();
            // Lazy wrapping keeps get() from reading the service provider here, which matters when
            // that provider is a placeholder not yet filled.
            Lazy service = Providers.lazy(this.firstProvider);
            assetPack = new PackMetadataWriter((AssetPackStorage)dependency, service);
      }

      return assetPack;
   }
}
