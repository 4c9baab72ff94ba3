/*
 * A Logger under a caller-chosen tag; RemoteAssetPackService uses one.
 */
package oblanex;

import playcore.Logger;

public class PackLogger extends Logger {
  public PackLogger(String tag) {
    super(tag);
  }
}
