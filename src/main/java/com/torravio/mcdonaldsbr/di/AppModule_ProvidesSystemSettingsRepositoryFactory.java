/*
 * Supplies SystemSettingsRepository by resolving a SystemSettingsDataSource from its provider and
 * passing it to AppModule.providesSystemSettingsRepository. This repeats on every get call, and a
 * null result raises an exception. The factory stores only the module and the provider, so it
 * keeps no repository of its own.
 */
package com.torravio.mcdonaldsbr.di;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource;
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSystemSettingsRepositoryFactory implements Factory<SystemSettingsRepository> {
  private final AppModule module;

  private final Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider;

  public AppModule_ProvidesSystemSettingsRepositoryFactory(AppModule module,
      Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider) {
    this.module = module;
    this.systemSettingsDataSourceProvider = systemSettingsDataSourceProvider;
  }

  @Override
  public SystemSettingsRepository get() {
    // The data source is requested from its provider on this call, not when the factory is built,
    // so constructing the factory does not yet resolve anything.
    return providesSystemSettingsRepository(module, systemSettingsDataSourceProvider.get());
  }

  public static AppModule_ProvidesSystemSettingsRepositoryFactory create(AppModule module,
      Provider<SystemSettingsDataSource> systemSettingsDataSourceProvider) {
    return new AppModule_ProvidesSystemSettingsRepositoryFactory(module, systemSettingsDataSourceProvider);
  }

  /**
   * The static form takes an already resolved data source, letting the module method run without a
   * provider in between.
   */
  public static SystemSettingsRepository providesSystemSettingsRepository(AppModule instance,
      SystemSettingsDataSource systemSettingsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesSystemSettingsRepository(systemSettingsDataSource));
  }
}
