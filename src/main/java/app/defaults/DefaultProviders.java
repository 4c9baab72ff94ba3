/*
 * Default providers with no caching: each get on EXECUTOR makes a new single-thread executor,
 * NOTIFIER a new ProgressNotifier, and HANDLER a new Handler on the main looper. Wrap one in
 * Providers.singleton to share a single instance.
 */
package app.defaults;

import android.os.Handler;
import android.os.Looper;

import app.internal.Provider;
import app.oblanex.ProgressNotifier;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DefaultProviders {
   public static final Provider<Executor> EXECUTOR = Executors::newSingleThreadExecutor;
   public static final Provider<ProgressNotifier> NOTIFIER = ProgressNotifier::new;
   public static final Provider<Handler> HANDLER = () -> new Handler(Looper.getMainLooper());
}
