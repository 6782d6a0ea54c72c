// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger.internal;

import orchextra.javax.inject.Provider;

/** A provider that creates a new value on every call to get(). */
public interface Factory<T> extends Provider<T> {
}
