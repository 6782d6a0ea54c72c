/*
 * Supplies MenuPreferencesHandler to Dagger from an Android Context. get() resolves the Context
 * through appProvider and passes it to the static provideMenuPreferencesHandler, which calls
 * MenuDataModule.provideMenuPreferencesHandler. create only wraps the constructor. No handler is
 * cached here, so each get() resolves the Context and calls the module again.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class MenuDataModule_ProvideMenuPreferencesHandlerFactory implements Factory<MenuPreferencesHandler> {
  private final MenuDataModule module;

  private final Provider<Context> appProvider;

  public MenuDataModule_ProvideMenuPreferencesHandlerFactory(MenuDataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MenuPreferencesHandler get() {
    return provideMenuPreferencesHandler(module, appProvider.get());
  }

  public static MenuDataModule_ProvideMenuPreferencesHandlerFactory create(MenuDataModule module, Provider<Context> appProvider) {
    return new MenuDataModule_ProvideMenuPreferencesHandlerFactory(module, appProvider);
  }

  public static MenuPreferencesHandler provideMenuPreferencesHandler(MenuDataModule instance, Context app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuPreferencesHandler(app));
  }
}
