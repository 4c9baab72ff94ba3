/*
 * Each get makes a new AssetModuleConnection, so wrap this provider in a singleton to share one
 * connection.
 */
package app.setup;

import android.content.Context;

import app.internal.Provider;
import app.oblanex.AssetModuleConnection;

// Builds the connection that AssetPackManagerImpl takes from the context.
public final class ContextBoundFactory implements Provider<AssetModuleConnection> {
   public final Provider<Context> contextProvider;

   /**
    * The Object parameter is never read.
    */
   public ContextBoundFactory(Provider<Context> contextProvider, Object dummy) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final AssetModuleConnection get() {
      return new AssetModuleConnection(this.contextProvider.get());
   }
}
