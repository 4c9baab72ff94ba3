/*
 * Shared instance whose addSuppressed calls Throwable.addSuppressed, which rejects a null
 * exception and self-suppression.
 */
package platform;

public class PlatformSupport {
  public static final PlatformSupport IMPLEMENTATIONS = new PlatformSupport();

  public void addSuppressed(Throwable cause, Throwable exception) {
    cause.addSuppressed(exception);
  }
}
