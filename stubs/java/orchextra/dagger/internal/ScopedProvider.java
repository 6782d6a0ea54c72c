// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger.internal;

import orchextra.javax.inject.Provider;

/**
 * A provider for a scoped binding: the wrapped factory runs once, on the first get(), and every
 * later get() on the same ScopedProvider returns that instance.
 */
public final class ScopedProvider<T> implements Provider<T> {
  private final Provider<T> cached;

  private ScopedProvider(Provider<T> factory) {
    this.cached = DoubleCheck.provider(factory);
  }

  @Override
  public T get() {
    return cached.get();
  }

  public static <T> Provider<T> create(Factory<T> factory) {
    return new ScopedProvider<T>(Preconditions.checkNotNull(factory));
  }
}
