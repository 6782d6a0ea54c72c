// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger;

/** Sets the injectable fields and methods of an instance that was created elsewhere. */
public interface MembersInjector<T> {
  void injectMembers(T instance);
}
