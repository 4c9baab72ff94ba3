/*
 * Holds one Context; the tests get one from ProvidedObjectFactory's default case.
 */
package clients;

import android.content.Context;

public final class ContextClient {
  public final Context context;

  public ContextClient(Context context) {
    this.context = context;
  }
}
