package app.oblanex;

import app.defaults.DefaultProviders;
import app.internal.DelegateProvider;
import app.internal.Provider;
import app.internal.Providers;
import app.setup.ContextBoundFactory;
import app.setup.SessionProviders;
import app.time.Clock;

import java.util.concurrent.Executor;

// Wires the asset pack object graph; the two delegate providers break its cycles.
public final class AssetPackComponent {
   public final AssetPackModule module;
   public ContextProvider contextProvider;
   public Provider<PackStorageConfig> configProvider;
   public Provider<AssetPackStorage> packManagerProvider;
   public Provider<SessionStore> sessionProvider;
   public Provider<RemoteAssetPackService> remoteServiceProvider;
   public Provider<String> localTestingDirProvider;
   public DelegateProvider deferredConfig;
   public Provider<Executor> executorProvider;
   public Provider<PackStateManager> stateManagerProvider;
   public DelegateProvider deferredFactory;
   public Provider<PackUpdateProcessor> taskProvider;
   public Provider<PackVerifier> packStorageDirProvider;
   public Provider<PackMerger> mergerProvider;
   public Provider<Clock> clockProvider;
   public Provider<PackPatcher> transferProvider;
   public Provider<PackMetadataWriter> metadataWriterProvider;
   public Provider<ExtractionPipeline> extractorProvider;
   public Provider<ProgressNotifier> notifierProvider;
   public Provider<AssetPackManagerImpl> assetPackProvider;
   public Provider<AssetPackManagerImpl> enabledManagerProvider;
   public Provider<AssetLocator> extractorServiceProvider;

   /**
    * Order matters: each provider is built after those it takes. deferredConfig and
    * deferredFactory are handed out empty and filled once their targets exist.
    */
   public AssetPackComponent(AssetPackModule module) {
      this.module = module;
      this.contextProvider = new ContextProvider(module);
      this.configProvider = Providers.singleton(new SingleArgFactory(this.contextProvider));
      // The null a_2 argument only selects SwitchingFactory case 3, which builds AssetPackStorage.
      this.packManagerProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.configProvider, (androidx.constraintlayout.solver.a_2)null));
      this.sessionProvider = Providers.singleton(SessionProviders.SESSION_STORE);
      // The Object-typed null selects case 2, building RemoteAssetPackService.
      this.remoteServiceProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.sessionProvider, (Object)null));
      this.localTestingDirProvider = Providers.singleton(new LocalTestingDirProvider(this.contextProvider));
      this.deferredConfig = new DelegateProvider<>();
      this.executorProvider = Providers.singleton(DefaultProviders.EXECUTOR);
      // deferredConfig has no delegate yet; it is filled near the end with the service
      // LocalTestingProvider picks.
      this.stateManagerProvider = Providers.singleton(new FourArgFactory(this.packManagerProvider, this.deferredConfig, this.sessionProvider, this.executorProvider));
      this.deferredFactory = new DelegateProvider<>();
      this.taskProvider = Providers.singleton(new FourArgFactory(this.packManagerProvider, this.deferredConfig, this.deferredFactory, this.sessionProvider));
      this.packStorageDirProvider = Providers.singleton(new SingleArgFactory(this.packManagerProvider, null));
      this.mergerProvider = Providers.singleton(new SingleArgFactory(this.packManagerProvider));
      this.clockProvider = Providers.singleton(com.onesignal.t0_2.c);
      this.transferProvider = Providers.singleton(new SixArgFactory(this.packManagerProvider, this.deferredConfig, this.stateManagerProvider, this.executorProvider, this.sessionProvider, this.clockProvider));
      // The null b_2 argument selects case 4, building PackMetadataWriter.
      this.metadataWriterProvider = Providers.singleton(new SwitchingFactory(this.packManagerProvider, this.deferredConfig, (androidx.appcompat.graphics.drawable.b_2)null));
      Provider serviceStepProvider = Providers.singleton(new SingleArgFactory(this.deferredConfig, 0));
      Provider finalStepProvider = Providers.singleton(new FourArgFactory(this.stateManagerProvider, this.packManagerProvider, serviceStepProvider, this.clockProvider, 0));
      this.extractorProvider = Providers.singleton(new EightArgFactory(this.stateManagerProvider, this.deferredConfig, this.taskProvider, this.packStorageDirProvider, this.mergerProvider, this.transferProvider, this.metadataWriterProvider, finalStepProvider));
      this.notifierProvider = Providers.singleton(DefaultProviders.NOTIFIER);
      Provider handlerProvider = Providers.singleton(DefaultProviders.HANDLER);
      Provider controllerProvider = Providers.singleton(new EightArgFactory(this.contextProvider, this.stateManagerProvider, this.extractorProvider, this.deferredConfig, this.sessionProvider, this.notifierProvider, this.executorProvider, handlerProvider, 0));
      // Each delegate may be set only once; finding one already set throws IllegalStateException.
      if (this.deferredFactory.delegate != null) {
         throw new IllegalStateException();
      }
      // deferredFactory must be filled before the local testing service is built, since that
      // service takes it.
      this.deferredFactory.delegate = controllerProvider;
      Provider localTestingServiceProvider = Providers.singleton(new SixArgFactory(this.localTestingDirProvider, this.deferredFactory, this.sessionProvider, this.contextProvider, this.configProvider, this.executorProvider, 0));
      Provider serviceProvider = Providers.singleton(new LocalTestingProvider(this.contextProvider, this.remoteServiceProvider, localTestingServiceProvider));
      if (this.deferredConfig.delegate != null) {
         throw new IllegalStateException();
      }
      // From here deferredConfig resolves to the local testing or remote service, chosen by the
      // "local_testing_dir" metadata.
      this.deferredConfig.delegate = serviceProvider;
      Provider connectionProvider = Providers.singleton(new ContextBoundFactory(this.contextProvider, null));
      this.assetPackProvider = Providers.singleton(new AssetPackManagerFactory(this.packManagerProvider, this.deferredConfig, this.deferredFactory, connectionProvider, this.stateManagerProvider, this.sessionProvider, this.notifierProvider, this.executorProvider, this.clockProvider));
      // Gives the manager once the extraction services and the dialog activity are enabled.
      this.enabledManagerProvider = Providers.singleton(new SwitchingFactory(this.assetPackProvider, this.contextProvider));
      // The int 0 argument selects case 1, building AssetLocator.
      this.extractorServiceProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.packManagerProvider, 0));
   }
}
