/*
 * Dagger factory that builds a StickersRepositoryImp around a StickersNetworkDataSource. The
 * container calls create once with the data source's provider, then calls get whenever a
 * repository is needed, and newInstance serves callers that already hold the data source.
 */
package com.torravio.mcdonalds.core.repository.stickers;

import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickersRepositoryImp_Factory implements Factory<StickersRepositoryImp> {
  private final Provider<StickersNetworkDataSource> stickersNetworkDataSourceProvider;

  public StickersRepositoryImp_Factory(
      Provider<StickersNetworkDataSource> stickersNetworkDataSourceProvider) {
    this.stickersNetworkDataSourceProvider = stickersNetworkDataSourceProvider;
  }

  @Override
  public StickersRepositoryImp get() {
    // Resolves the provider on every call, so each get builds a new repository object.
    return newInstance(stickersNetworkDataSourceProvider.get());
  }

  public static StickersRepositoryImp_Factory create(
      Provider<StickersNetworkDataSource> stickersNetworkDataSourceProvider) {
    return new StickersRepositoryImp_Factory(stickersNetworkDataSourceProvider);
  }

  public static StickersRepositoryImp newInstance(
      StickersNetworkDataSource stickersNetworkDataSource) {
    return new StickersRepositoryImp(stickersNetworkDataSource);
  }
}
