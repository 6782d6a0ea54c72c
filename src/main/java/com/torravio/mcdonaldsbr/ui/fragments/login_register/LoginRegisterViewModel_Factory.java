/*
 * Builds LoginRegisterViewModel instances from a provider of their only dependency, the menu
 * preferences handler.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register;

import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterViewModel_Factory implements Factory<LoginRegisterViewModel> {
  private final Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider;

  public LoginRegisterViewModel_Factory(Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider) {
    this.menuPreferencesHandlerProvider = menuPreferencesHandlerProvider;
  }

  @Override
  public LoginRegisterViewModel get() {
    // Asks the provider on every call, so each get returns a new view model; whether the handler
    // is shared depends on that provider's binding.
    return newInstance(menuPreferencesHandlerProvider.get());
  }

  public static LoginRegisterViewModel_Factory create(
      Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider) {
    return new LoginRegisterViewModel_Factory(menuPreferencesHandlerProvider);
  }

  // Constructs the view model directly from a ready value, with no provider involved.
  public static LoginRegisterViewModel newInstance(
      MenuPreferencesHandler menuPreferencesHandler) {
    return new LoginRegisterViewModel(menuPreferencesHandler);
  }
}
