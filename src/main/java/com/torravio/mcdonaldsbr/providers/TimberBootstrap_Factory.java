/*
 * Builds TimberBootstrap objects for Dagger from a UserCacheDataSource taken from the stored
 * provider on each get call.
 */
package com.torravio.mcdonaldsbr.providers;

import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimberBootstrap_Factory implements Factory<TimberBootstrap> {
  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public TimberBootstrap_Factory(Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public TimberBootstrap get() {
    // A new TimberBootstrap is created per call, and the data source is looked up only at this
    // point, not when the factory is built.
    return newInstance(userCacheDataSourceProvider.get());
  }

  public static TimberBootstrap_Factory create(
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new TimberBootstrap_Factory(userCacheDataSourceProvider);
  }

  public static TimberBootstrap newInstance(UserCacheDataSource userCacheDataSource) {
    return new TimberBootstrap(userCacheDataSource);
  }
}
