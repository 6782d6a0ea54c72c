/*
 * Builds SelectCountriesWithGeolocationViewModel on demand from two providers: a permissions
 * preferences handler and a general preferences handler. The providers are stored at construction
 * or through create(). Each get() resolves both, permissions first, and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached, so every get() returns a new view
 * model.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountriesWithGeolocationViewModel_Factory implements Factory<SelectCountriesWithGeolocationViewModel> {
  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public SelectCountriesWithGeolocationViewModel_Factory(
      Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.permissionsPreferencesHandlerProvider = permissionsPreferencesHandlerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public SelectCountriesWithGeolocationViewModel get() {
    // Both providers are queried on every call, so whether the handlers are shared depends on
    // their own bindings, not on this factory.
    return newInstance(permissionsPreferencesHandlerProvider.get(), preferencesHandlerProvider.get());
  }

  public static SelectCountriesWithGeolocationViewModel_Factory create(
      Provider<PermissionsPreferencesHandler> permissionsPreferencesHandlerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new SelectCountriesWithGeolocationViewModel_Factory(permissionsPreferencesHandlerProvider, preferencesHandlerProvider);
  }

  /**
   * Takes already-resolved handlers in the same order get() passes them, with no provider
   * involved.
   */
  public static SelectCountriesWithGeolocationViewModel newInstance(
      PermissionsPreferencesHandler permissionsPreferencesHandler,
      PreferencesHandler preferencesHandler) {
    return new SelectCountriesWithGeolocationViewModel(permissionsPreferencesHandler, preferencesHandler);
  }
}
