/*
 * Builds DataDogCustomInterceptor instances through its constructor, taking a UserCacheDataSource
 * from a provider each time get is called.
 */
package com.norvevex.mcdonalds.analytics_ui.logs;

import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDogCustomInterceptor_Factory implements Factory<DataDogCustomInterceptor> {
  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public DataDogCustomInterceptor_Factory(
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public DataDogCustomInterceptor get() {
    // The dependency is resolved at get time, not when the factory is constructed, so the provider
    // is consulted once per interceptor built.
    return newInstance(userCacheDataSourceProvider.get());
  }

  public static DataDogCustomInterceptor_Factory create(
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new DataDogCustomInterceptor_Factory(userCacheDataSourceProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a
   * UserCacheDataSource.
   */
  public static DataDogCustomInterceptor newInstance(UserCacheDataSource userCacheDataSource) {
    return new DataDogCustomInterceptor(userCacheDataSource);
  }
}
