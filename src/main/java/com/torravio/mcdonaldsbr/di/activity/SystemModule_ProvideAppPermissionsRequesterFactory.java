/*
 * Creates the app's own PermissionsRequester, the com.torravio type imported here, not the core_ui
 * type of the same simple name that SystemModule_ProvidePermissionsRequesterFactory builds. get()
 * takes a CurrentActivityProvider and a PermissionsPreferencesHandler from their providers. It
 * passes both, in that order, to SystemModule.provideAppPermissionsRequester, which wraps them in
 * the app's PlatformPermissionsRequester.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SystemModule.provideAppPermissionsRequester.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemModule_ProvideAppPermissionsRequesterFactory implements Factory<PermissionsRequester> {
  private final SystemModule module;

  // Both requesters in SystemModule are built from the same CurrentActivityProvider and
  // PermissionsPreferencesHandler bindings.
  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider;

  public SystemModule_ProvideAppPermissionsRequesterFactory(SystemModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
    this.permissionsPreferencesHandlerProvider = permissionsPreferencesHandlerProvider;
  }

  @Override
  public PermissionsRequester get() {
    return provideAppPermissionsRequester(module, currentActivityProviderProvider.get(), permissionsPreferencesHandlerProvider.get());
  }

  public static SystemModule_ProvideAppPermissionsRequesterFactory create(SystemModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider, Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider) {
    return new SystemModule_ProvideAppPermissionsRequesterFactory(module, currentActivityProviderProvider, permissionsPreferencesHandlerProvider);
  }

  public static PermissionsRequester provideAppPermissionsRequester(SystemModule instance, CurrentActivityProvider currentActivityProvider, PermissionsPreferencesHandler permissionsPreferencesHandler) {
    // The module marks this binding @Singleton, but this call builds a new requester each time.
    // checkNotNullFromProvides throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPermissionsRequester(currentActivityProvider, permissionsPreferencesHandler));
  }
}
