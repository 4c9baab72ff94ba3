/*
 * Builds the app-update object graph around one AppHolder. The context provider feeds a
 * network-client factory and, with it, the store; the store, a helper factory and the context feed
 * the update factory, whose result the client provider null-checks and returns.
 * ScopedProvider.wrap wraps each factory.
 */
package app.appupdate;

import playcore.Provider;
import playcore.ScopedProvider;

/**
 * App component.
 */
public final class AppComponent {
  public ContextProvider contextHolder;
  public Provider<UpdateManager> clientProvider;
  public Provider<AppStore> storeProvider;

  public AppComponent(AppHolder holder) {
    contextHolder = new ContextProvider(holder);
    Provider networkClientFactory = ScopedProvider.wrap(new ProvidedObjectFactory(contextHolder));
    storeProvider = ScopedProvider.wrap(new PairProvider(contextHolder, networkClientFactory, 0));
    Provider helperFactory = ScopedProvider.wrap(new ProvidedObjectFactory(contextHolder, 0));
    Provider appUpdateFactory = ScopedProvider.wrap(new AppUpdateFactory(storeProvider, helperFactory, contextHolder));
    clientProvider = ScopedProvider.wrap(new ProvidedObjectFactory(appUpdateFactory));
  }
}
