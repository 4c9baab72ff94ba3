/*
 * No caching: each get makes a new SessionStore.
 */
package app.setup;

import app.internal.Provider;
import app.oblanex.SessionStore;

public final class SessionProviders {
   public static final Provider<SessionStore> SESSION_STORE = SessionStore::new;
}
