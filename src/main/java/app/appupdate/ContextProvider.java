/*
 * Supplies the context stored in an AppHolder, null-checking it on each get(); several factories
 * read holder.context directly instead.
 */
package app.appupdate;

import android.content.Context;

import playcore.Provider;

public final class ContextProvider implements Provider {
  public final AppHolder holder;

  public ContextProvider(AppHolder holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    Context context = (Context) holder.context;
    playcore.NullGuard.checkNotNull(context);
    return context;
  }
}
