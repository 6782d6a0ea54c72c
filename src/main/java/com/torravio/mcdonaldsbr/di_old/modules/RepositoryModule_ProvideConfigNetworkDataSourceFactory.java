/*
 * Supplies the promotoolsdk ConfigNetworkDataSource by passing a ConfigNetworkDataSourceImp from
 * its provider to RepositoryModule.provideConfigNetworkDataSource. The provider is held unresolved
 * until get(), and no result is kept, so each call repeats both the lookup and the module call.
 * The static method serves callers that already have the implementation in hand.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.data.api.configuration.ConfigNetworkDataSourceImp;
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigNetworkDataSourceFactory implements Factory<ConfigNetworkDataSource> {
  private final RepositoryModule module;

  private final Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider;

  public RepositoryModule_ProvideConfigNetworkDataSourceFactory(
      RepositoryModule module,
      Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider) {
    this.module = module;
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
  }

  @Override
  public ConfigNetworkDataSource get() {
    // The implementation is resolved at call time, so a failing provider shows up here rather than
    // when the factory is built.
    return provideConfigNetworkDataSource(module, configNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideConfigNetworkDataSourceFactory create(
      RepositoryModule module,
      Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideConfigNetworkDataSourceFactory(module, configNetworkDataSourceProvider);
  }

  public static ConfigNetworkDataSource provideConfigNetworkDataSource(
      RepositoryModule instance, ConfigNetworkDataSourceImp configNetworkDataSource) {
    // The data source returned by the module must be non-null, or checkNotNullFromProvides throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigNetworkDataSource(configNetworkDataSource));
  }
}
