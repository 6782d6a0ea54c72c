/*
 * Builds ConfigRepositoryImp objects for Dagger from a ConfigNetworkDataSource held behind a
 * Provider. create stores the provider, get resolves it, and newInstance calls the constructor, so
 * each get yields a new repository.
 */
package com.torravio.promotoolsdk.repository.configuration.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImp_Factory implements Factory<ConfigRepositoryImp> {
  private final Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider;

  public ConfigRepositoryImp_Factory(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider) {
    this.configNetworkDataSourceProvider = configNetworkDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImp get() {
    // The data source is fetched anew on every call, so whether it is shared is decided by its
    // binding.
    return newInstance(configNetworkDataSourceProvider.get());
  }

  public static ConfigRepositoryImp_Factory create(
      Provider<ConfigNetworkDataSource> configNetworkDataSourceProvider) {
    return new ConfigRepositoryImp_Factory(configNetworkDataSourceProvider);
  }

  public static ConfigRepositoryImp newInstance(ConfigNetworkDataSource configNetworkDataSource) {
    return new ConfigRepositoryImp(configNetworkDataSource);
  }
}
