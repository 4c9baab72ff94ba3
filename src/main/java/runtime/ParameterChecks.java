/*
 * Throws a NullPointerException naming the parameter when value is null; with name "ctx" the
 * message is "Parameter ctx must not be null".
 */
package runtime;

public final class ParameterChecks {
  public static void checkNotNullParameter(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter " + name + " must not be null");
    }
  }
}
