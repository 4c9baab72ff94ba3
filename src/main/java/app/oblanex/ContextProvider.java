/*
 * Supplies the module's Context to the graph and passes it through InternalUtils.checkNotNull on
 * every get().
 */
package app.oblanex;

import android.content.Context;

import app.internal.InternalUtils;
import app.internal.Provider;

public final class ContextProvider implements Provider<Context> {
   public final AssetPackModule module;

   public ContextProvider(AssetPackModule module) {
      this.module = module;
   }

   @Override
   public final Context get() {
      Context context = this.module.context;
      InternalUtils.checkNotNull(context);
      return context;
   }
}
