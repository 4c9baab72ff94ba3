/*
 * Stateless session store; SessionProviders.SESSION_STORE makes a new one on each get.
 */
package app.oblanex;

public final class SessionStore {
}
