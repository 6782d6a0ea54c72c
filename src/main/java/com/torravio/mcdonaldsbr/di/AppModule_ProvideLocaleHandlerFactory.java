/*
 * Supplies LocaleHandler instances to the dependency graph by fetching a PreferencesHandler from
 * its provider and handing it to AppModule's provideLocaleHandler method. Each get call asks the
 * provider again and calls the module again. A null result from the module is turned into an
 * exception rather than passed on.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.handlers.locale.LocaleHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocaleHandlerFactory implements Factory<LocaleHandler> {
  private final AppModule module;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public AppModule_ProvideLocaleHandlerFactory(AppModule module,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public LocaleHandler get() {
    return provideLocaleHandler(module, preferencesHandlerProvider.get());
  }

  public static AppModule_ProvideLocaleHandlerFactory create(AppModule module,
      Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new AppModule_ProvideLocaleHandlerFactory(module, preferencesHandlerProvider);
  }

  public static LocaleHandler provideLocaleHandler(AppModule instance,
      PreferencesHandler preferencesHandler) {
    // Static, so the same module call and null check can be used without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleHandler(preferencesHandler));
  }
}
