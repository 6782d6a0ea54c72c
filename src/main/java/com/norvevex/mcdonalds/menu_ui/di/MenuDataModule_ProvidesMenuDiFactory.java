/*
 * Supplies MenuDataModule.MenuDi on each get() by taking a PreferencesHandler and a
 * MenuPreferencesHandler from their providers and passing both, in that order, to the module's
 * providesMenuDi. The static providesMenuDi can also be called directly with objects already at
 * hand. It throws NullPointerException if the module returns null.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDataModule_ProvidesMenuDiFactory implements Factory<MenuDataModule.MenuDi> {
  private final MenuDataModule module;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider;

  public MenuDataModule_ProvidesMenuDiFactory(MenuDataModule module, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider) {
    this.module = module;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.menuPreferencesHandlerProvider = menuPreferencesHandlerProvider;
  }

  @Override
  public MenuDataModule.MenuDi get() {
    // Both providers are read on every call, the general preferences handler first and then the
    // menu one. Swapping them would not compile, since their types differ.
    return providesMenuDi(module, preferencesHandlerProvider.get(), menuPreferencesHandlerProvider.get());
  }

  public static MenuDataModule_ProvidesMenuDiFactory create(MenuDataModule module, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<MenuPreferencesHandler> menuPreferencesHandlerProvider) {
    return new MenuDataModule_ProvidesMenuDiFactory(module, preferencesHandlerProvider, menuPreferencesHandlerProvider);
  }

  public static MenuDataModule.MenuDi providesMenuDi(MenuDataModule instance, PreferencesHandler preferencesHandler, MenuPreferencesHandler menuPreferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesMenuDi(preferencesHandler, menuPreferencesHandler));
  }
}
