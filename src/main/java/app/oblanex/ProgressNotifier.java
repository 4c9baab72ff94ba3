/*
 * Stateless notifier; DefaultProviders.NOTIFIER makes a new one on every get.
 */
package app.oblanex;

public final class ProgressNotifier {
}
