/*
 * Builds ConnectionUtils from the Android Application by calling
 * AppModule.providerConnectionUtils; the Application comes from an injected provider and is
 * fetched at each get() rather than at construction.
 */
package com.torravio.mcdonaldsbr.di;

import android.app.Application;

import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderConnectionUtilsFactory implements Factory<ConnectionUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  /**
   * Only stores the module and provider, so building the factory does not touch the Application;
   * the first lookup happens in get().
   */
  public AppModule_ProviderConnectionUtilsFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ConnectionUtils get() {
    return providerConnectionUtils(module, appProvider.get());
  }

  public static AppModule_ProviderConnectionUtilsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProviderConnectionUtilsFactory(module, appProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static ConnectionUtils providerConnectionUtils(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providerConnectionUtils(app));
  }
}
