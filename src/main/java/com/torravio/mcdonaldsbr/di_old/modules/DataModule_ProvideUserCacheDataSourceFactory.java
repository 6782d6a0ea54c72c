/*
 * Builds a UserCacheDataSource through DataModule's provideUserCacheDataSource, feeding it a
 * UserCacheData and a PreferencesHandler that get() resolves from their providers. UserCacheData
 * is also a type that DataModule itself provides. The static provide method rejects a null result,
 * and no instance is kept between calls.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.data.memory.UserCacheDataSource;
import com.torravio.domain.middleware.user.UserCacheData;
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserCacheDataSourceFactory implements Factory<UserCacheDataSource> {
  private final DataModule module;

  private final Provider<UserCacheData> cacheProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  public DataModule_ProvideUserCacheDataSourceFactory(DataModule module,
      Provider<UserCacheData> cacheProvider, Provider<PreferencesHandler> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserCacheDataSource get() {
    // The cache is resolved before the preferences handler. A null from the module raises a
    // NullPointerException.
    return provideUserCacheDataSource(module, cacheProvider.get(), preferencesProvider.get());
  }

  public static DataModule_ProvideUserCacheDataSourceFactory create(DataModule module,
      Provider<UserCacheData> cacheProvider, Provider<PreferencesHandler> preferencesProvider) {
    return new DataModule_ProvideUserCacheDataSourceFactory(module, cacheProvider, preferencesProvider);
  }

  public static UserCacheDataSource provideUserCacheDataSource(DataModule instance,
      UserCacheData cache, PreferencesHandler preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCacheDataSource(cache, preferences));
  }
}
