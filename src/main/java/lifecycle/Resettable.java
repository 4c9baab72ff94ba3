/*
 * Anything whose state can be cleared by a single reset call.
 */
package lifecycle;

public interface Resettable {
  void reset();
}
