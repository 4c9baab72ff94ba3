/*
 * Builds a ServiceClient from the AppStore provider's result and the holder's context. The helper
 * provider is also called on each get(), and its result is not passed on.
 */
package app.appupdate;

import android.content.Context;

import playcore.Provider;

public final class AppUpdateFactory implements Provider {
  public final Provider<AppStore> appStoreProvider;
  public final Provider<UpdateHelper> helperProvider;
  public final Provider<Context> contextProvider;

  public AppUpdateFactory(Provider<AppStore> appStoreProvider, Provider<UpdateHelper> helperProvider, Provider<Context> contextProvider) {
    this.appStoreProvider = appStoreProvider;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppStore appStore = this.appStoreProvider.get();
    UpdateHelper updateHelper = this.helperProvider.get();
    // The cast requires contextProvider to be a ContextProvider; any other Provider<Context> fails
    // here with ClassCastException.
    Context context = ((ContextProvider) contextProvider).holder.context;
    playcore.NullGuard.checkNotNull(context);
    return new ServiceClient(appStore, context);
  }
}
