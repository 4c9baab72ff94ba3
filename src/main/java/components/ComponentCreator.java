/*
 * Builds a component from a Container, which supplies its dependencies by type.
 */
package components;

public interface ComponentCreator {
  Object getComponents(Container container);
}
