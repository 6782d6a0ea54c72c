/*
 * Creates the core_ui PermissionsRequester as a PlatformPermissionsRequester over the current
 * activity and the permission preferences, via SystemModule.providePermissionsRequester. get()
 * fetches both dependencies from their providers on each call, so it picks up whatever those
 * bindings return at that moment. The static method then calls the module and null-checks the
 * result.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory building the PermissionsRequester over the current activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_ProvidePermissionsRequesterFactory implements Factory<PermissionsRequester> {
  private final SystemModule module;

  // Holds a Provider<CurrentActivityProvider>; the CurrentActivityProvider itself is only obtained
  // inside get().
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider;

  public SystemModule_ProvidePermissionsRequesterFactory(SystemModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.permissionsPreferencesHandlerProvider = permissionsPreferencesHandlerProvider;
  }

  @Override
  public PermissionsRequester get() {
    // The argument order matches the module method: activity provider first, then the preferences
    // handler.
    return providePermissionsRequester(module, currentActivityProvider.get(), permissionsPreferencesHandlerProvider.get());
  }

  public static SystemModule_ProvidePermissionsRequesterFactory create(SystemModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider) {
    return new SystemModule_ProvidePermissionsRequesterFactory(module, currentActivityProvider, permissionsPreferencesHandlerProvider);
  }

  public static PermissionsRequester providePermissionsRequester(SystemModule instance,
      CurrentActivityProvider currentActivityProvider,
      PermissionsPreferencesHandler permissionsPreferencesHandler) {
    // The binding is @Singleton in SystemModule, yet each call here constructs a new requester. A
    // null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsRequester(currentActivityProvider, permissionsPreferencesHandler));
  }
}
