/*
 * Builds a UserCacheDataSource from two inputs: the UserCacheData object and a PreferencesHandler.
 * get() resolves both providers and passes them to CacheModule.provideUserCacheDataSource, whose
 * result must be non-null.
 */
package com.norvevex.mcdonalds.user_ui.di.data.cache;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;
import com.norvevex.mcdonalds.user_domain.user.cache.UserCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideUserCacheDataSourceFactory implements Factory<UserCacheDataSource> {
  private final CacheModule module;

  /**
   * Dagger fills this from CacheModule's provideUserCacheData binding, shown in the factory beside
   * this one. The data source is built from whatever object this provider yields.
   */
  private final Provider<UserCacheData> cacheProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  public CacheModule_ProvideUserCacheDataSourceFactory(CacheModule module, Provider<UserCacheData> cacheProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
  }

  @Override
  public UserCacheDataSource get() {
    // The cache is passed first and the preferences handler second. Both are resolved on each
    // call, and a failure in either stops construction.
    return provideUserCacheDataSource(module, cacheProvider.get(), preferencesHandlerProvider.get());
  }

  public static CacheModule_ProvideUserCacheDataSourceFactory create(CacheModule module, Provider<UserCacheData> cacheProvider, Provider<PreferencesHandler> preferencesHandlerProvider) {
    return new CacheModule_ProvideUserCacheDataSourceFactory(module, cacheProvider, preferencesHandlerProvider);
  }

  public static UserCacheDataSource provideUserCacheDataSource(CacheModule instance, UserCacheData cache, PreferencesHandler preferencesHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCacheDataSource(cache, preferencesHandler));
  }
}
