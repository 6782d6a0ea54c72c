/*
 * Binds ConfigNetworkDataSourceImp to the ConfigNetworkDataSource type by passing it through
 * RepositoryModule.provideConfigNetworkDataSource. Both types live in the promotoolsdk packages.
 * get() resolves the implementation on each call and delegates to the static helper, which shares
 * its null check with direct callers.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.promotoolsdk.data.api.configuration.ConfigNetworkDataSourceImp;
import com.torravio.promotoolsdk.repository.configuration.datasource.ConfigNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigNetworkDataSourceFactory implements Factory<ConfigNetworkDataSource> {
  private final RepositoryModule module;

  private final Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider;

  public RepositoryModule_ProvideConfigNetworkDataSourceFactory(RepositoryModule module,
      Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider) {
    this.module = module;
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
  }

  @Override
  public ConfigNetworkDataSource get() {
    return provideConfigNetworkDataSource(module, configNetworkDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideConfigNetworkDataSourceFactory create(
      RepositoryModule module,
      Provider<ConfigNetworkDataSourceImp> configNetworkDataSourceProvider) {
    return new RepositoryModule_ProvideConfigNetworkDataSourceFactory(module, configNetworkDataSourceProvider);
  }

  public static ConfigNetworkDataSource provideConfigNetworkDataSource(RepositoryModule instance,
      ConfigNetworkDataSourceImp configNetworkDataSourceImp) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for this
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigNetworkDataSource(configNetworkDataSourceImp));
  }
}
