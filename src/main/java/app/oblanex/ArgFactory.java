package app.oblanex;

import app.internal.Provider;

// Base of the factories below: as in SwitchingFactory, the overload sets caseIndex, which picks
// what get() builds from the providers.
abstract class ArgFactory implements Provider<Object> {
   public final int caseIndex;
   public final Provider[] providers;

   ArgFactory(int caseIndex, Provider... providers) {
      this.caseIndex = caseIndex;
      this.providers = providers;
   }

   @SuppressWarnings("unchecked")
   final <T> T arg(int index) {
      return (T)this.providers[index].get();
   }
}
