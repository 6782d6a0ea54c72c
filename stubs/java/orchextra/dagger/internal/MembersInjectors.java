// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger.internal;

import orchextra.dagger.MembersInjector;

/** Ready-made members injectors. */
public final class MembersInjectors {
  private MembersInjectors() {
  }

  /** An injector for a type with nothing to inject: it only checks the instance is not null. */
  @SuppressWarnings("unchecked")
  public static <T> MembersInjector<T> noOp() {
    return (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
  }

  private enum NoOpMembersInjector implements MembersInjector<Object> {
    INSTANCE;

    @Override
    public void injectMembers(Object instance) {
      Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
    }
  }
}
