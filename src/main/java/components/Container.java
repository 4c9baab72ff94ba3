package components;

/** Hands a component what it depends on, by type. */
public interface Container {
  Object get(Class<?> type);
}
