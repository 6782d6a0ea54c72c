/*
 * Supplies HubRepository by resolving a HubRemoteDataSource and passing it to
 * HubDataModule.provideHubRepository. This closes the hub chain of service, remote data source and
 * repository. Each get() can rebuild that whole chain, since none of its bindings is scoped in the
 * module.
 */
package com.norvevex.mcdonalds.hub_ui.di;

import com.norvevex.mcdonalds.hub_data.datasources.HubRemoteDataSource;
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HubDataModule_ProvideHubRepositoryFactory implements Factory<HubRepository> {
  private final HubDataModule module;

  /**
   * Remote data source, the repository's only dependency.
   */
  private final Provider<HubRemoteDataSource> hubRemoteDataSourceProvider;

  public HubDataModule_ProvideHubRepositoryFactory(HubDataModule module, Provider<HubRemoteDataSource> hubRemoteDataSourceProvider) {
    this.module = module;
    this.hubRemoteDataSourceProvider = hubRemoteDataSourceProvider;
  }

  @Override
  public HubRepository get() {
    // Resolving the data source may build a new hub service and HTTP client on this call.
    return provideHubRepository(module, hubRemoteDataSourceProvider.get());
  }

  public static HubDataModule_ProvideHubRepositoryFactory create(HubDataModule module, Provider<HubRemoteDataSource> hubRemoteDataSourceProvider) {
    return new HubDataModule_ProvideHubRepositoryFactory(module, hubRemoteDataSourceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static HubRepository provideHubRepository(HubDataModule instance, HubRemoteDataSource hubRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHubRepository(hubRemoteDataSource));
  }
}
