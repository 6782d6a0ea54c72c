// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger.internal;

/** Null checks used by generated factories and components. */
public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
