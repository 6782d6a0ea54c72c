// Stand-in for the shaded copy of javax.inject carried inside the Orchextra SDK (not served by any registry here): only the members this app uses.
package orchextra.javax.inject;

/** Supplies instances of T. */
public interface Provider<T> {
  T get();
}
