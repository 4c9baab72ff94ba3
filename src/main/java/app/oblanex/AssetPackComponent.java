/*
 * Builds the whole asset pack object graph in its constructor from one AssetPackModule and keeps
 * each binding as a provider in a public field, most of them wrapped with Providers.singleton.
 * Each provider is built from providers made before it. The service and the controller are needed
 * by objects that they themselves depend on, so consumers first get the empty DelegateProvider
 * placeholders deferredService and deferredController. Each placeholder gets its real target once,
 * later in the constructor. The manager, enabled-manager and locator providers come last and draw
 * on almost everything built before them.
 */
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
   public Provider<AssetPackStorage> storageProvider;
   public Provider<SessionStore> sessionProvider;
   public Provider<RemoteAssetPackService> remoteServiceProvider;
   public Provider<String> localTestingDirProvider;
   /**
    * Placeholder for the asset pack service: handed to the state manager, update processor,
    * patcher, metadata writer and pipeline before it has a delegate.
    */
   public DelegateProvider deferredService;
   public Provider<Executor> executorProvider;
   public Provider<PackStateManager> stateManagerProvider;
   /**
    * Placeholder for the controller built from controllerProvider; the update processor and the
    * local testing service receive it before it is filled.
    */
   public DelegateProvider deferredController;
   public Provider<PackUpdateProcessor> updateProcessorProvider;
   public Provider<PackVerifier> verifierProvider;
   public Provider<PackMerger> mergerProvider;
   public Provider<Clock> clockProvider;
   public Provider<PackPatcher> patcherProvider;
   public Provider<PackMetadataWriter> metadataWriterProvider;
   public Provider<ExtractionPipeline> pipelineProvider;
   public Provider<ProgressNotifier> notifierProvider;
   public Provider<AssetPackManagerImpl> managerProvider;
   /**
    * Wraps managerProvider through SwitchingFactory case 0, which updates component states before
    * returning the same manager.
    */
   public Provider<AssetPackManagerImpl> enabledManagerProvider;
   public Provider<AssetLocator> locatorProvider;

   /**
    * Order matters: each provider is built after those it takes. deferredService and
    * deferredController are handed out empty and filled once their targets exist.
    */
   public AssetPackComponent(AssetPackModule module) {
      this.module = module;
      this.contextProvider = new ContextProvider(module);
      this.configProvider = Providers.singleton(new SingleArgFactory(this.contextProvider));
      // The null cast only picks the SwitchingFactory overload for case 3, which builds
      // AssetPackStorage from the context and configProvider.
      this.storageProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.configProvider, (androidx.constraintlayout.solver.a_2)null));
      this.sessionProvider = Providers.singleton(SessionProviders.SESSION_STORE);
      // Case 2 of SwitchingFactory: a RemoteAssetPackService built from the context and the
      // session store.
      this.remoteServiceProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.sessionProvider, (Object)null));
      this.localTestingDirProvider = Providers.singleton(new LocalTestingDirProvider(this.contextProvider));
      this.deferredService = new DelegateProvider<>();
      this.executorProvider = Providers.singleton(DefaultProviders.EXECUTOR);
      // deferredService has no delegate yet; it is filled near the end with the service
      // LocalTestingProvider picks.
      this.stateManagerProvider = Providers.singleton(new FourArgFactory(this.storageProvider, this.deferredService, this.sessionProvider, this.executorProvider));
      this.deferredController = new DelegateProvider<>();
      this.updateProcessorProvider = Providers.singleton(new FourArgFactory(this.storageProvider, this.deferredService, this.deferredController, this.sessionProvider));
      this.verifierProvider = Providers.singleton(new SingleArgFactory(this.storageProvider, null));
      this.mergerProvider = Providers.singleton(new SingleArgFactory(this.storageProvider));
      this.clockProvider = Providers.singleton(com.onesignal.t0_2.c);
      this.patcherProvider = Providers.singleton(new SixArgFactory(this.storageProvider, this.deferredService, this.stateManagerProvider, this.executorProvider, this.sessionProvider, this.clockProvider));
      // Case 4: this overload stores deferredService as the first provider and storage as the
      // second, so the argument order is swapped. The service is wrapped lazily, so the empty
      // placeholder is not read here.
      this.metadataWriterProvider = Providers.singleton(new SwitchingFactory(this.storageProvider, this.deferredService, (androidx.appcompat.graphics.drawable.b_2)null));
      // serviceStepProvider and finalStepProvider go in no field and are reachable only through
      // pipelineProvider.
      Provider serviceStepProvider = Providers.singleton(new SingleArgFactory(this.deferredService, 0));
      Provider finalStepProvider = Providers.singleton(new FourArgFactory(this.stateManagerProvider, this.storageProvider, serviceStepProvider, this.clockProvider, 0));
      this.pipelineProvider = Providers.singleton(new EightArgFactory(this.stateManagerProvider, this.deferredService, this.updateProcessorProvider, this.verifierProvider, this.mergerProvider, this.patcherProvider, this.metadataWriterProvider, finalStepProvider));
      this.notifierProvider = Providers.singleton(DefaultProviders.NOTIFIER);
      Provider handlerProvider = Providers.singleton(DefaultProviders.HANDLER);
      // Becomes the target of deferredController below. It takes deferredService, which is still
      // empty at this point.
      Provider controllerProvider = Providers.singleton(new EightArgFactory(this.contextProvider, this.stateManagerProvider, this.pipelineProvider, this.deferredService, this.sessionProvider, this.notifierProvider, this.executorProvider, handlerProvider, 0));
      // The check allows each placeholder to be assigned only once; assigning it a second time
      // throws.
      if (this.deferredController.delegate != null) {
         throw new IllegalStateException();
      }
      // deferredController must be filled before the local testing service is built, since that
      // service takes it.
      this.deferredController.delegate = controllerProvider;
      Provider localTestingServiceProvider = Providers.singleton(new SixArgFactory(this.localTestingDirProvider, this.deferredController, this.sessionProvider, this.contextProvider, this.configProvider, this.executorProvider, 0));
      // Reads the manifest metadata on each get() to pick between remoteServiceProvider and the
      // local testing service.
      Provider serviceProvider = Providers.singleton(new LocalTestingProvider(this.contextProvider, this.remoteServiceProvider, localTestingServiceProvider));
      if (this.deferredService.delegate != null) {
         throw new IllegalStateException();
      }
      // From here deferredService resolves to the local testing or remote service, chosen by the
      // "local_testing_dir" metadata.
      this.deferredService.delegate = serviceProvider;
      Provider connectionProvider = Providers.singleton(new ContextBoundFactory(this.contextProvider, null));
      this.managerProvider = Providers.singleton(new AssetPackManagerFactory(this.storageProvider, this.deferredService, this.deferredController, connectionProvider, this.stateManagerProvider, this.sessionProvider, this.notifierProvider, this.executorProvider, this.clockProvider));
      // Gives the manager once the extraction services and the dialog activity are enabled.
      this.enabledManagerProvider = Providers.singleton(new SwitchingFactory(this.managerProvider, this.contextProvider));
      // Case 1 of SwitchingFactory: an AssetLocator from the context and storage; the int argument
      // only selects the overload.
      this.locatorProvider = Providers.singleton(new SwitchingFactory(this.contextProvider, this.storageProvider, 0));
   }
}
