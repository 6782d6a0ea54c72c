/*
 * Builds a LoyaltyRepository from a remote data source and a cache data source. Both are resolved
 * through providers on each get() and then passed to the module's provideLoyaltyRepository. A null
 * result is rejected with a NullPointerException. The factory stores no repository, so each get()
 * calls the module method again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_data.configuration.LoyaltyCacheDataSource;
import com.norvevex.mcdonalds.loyalty_data.loyalty.datasource.LoyaltyRemoteDataSource;
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final LoyaltyDataModule module;

  private final Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider;

  /**
   * The cache data source comes second in get(). A failure while resolving the remote source
   * therefore surfaces before any cache source is built.
   */
  private final Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider;

  public LoyaltyDataModule_ProvideLoyaltyRepositoryFactory(LoyaltyDataModule module, Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider, Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider) {
    this.module = module;
    this.loyaltyRemoteDataSourceProvider = loyaltyRemoteDataSourceProvider;
    this.loyaltyCacheDataSourceProvider = loyaltyCacheDataSourceProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Both providers are asked on every call. Whether two repositories share their data sources
    // depends on what those providers return.
    return provideLoyaltyRepository(module, loyaltyRemoteDataSourceProvider.get(), loyaltyCacheDataSourceProvider.get());
  }

  public static LoyaltyDataModule_ProvideLoyaltyRepositoryFactory create(LoyaltyDataModule module, Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider, Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider) {
    return new LoyaltyDataModule_ProvideLoyaltyRepositoryFactory(module, loyaltyRemoteDataSourceProvider, loyaltyCacheDataSourceProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyDataModule instance, LoyaltyRemoteDataSource loyaltyRemoteDataSource, LoyaltyCacheDataSource loyaltyCacheDataSource) {
    // The module method receives the remote and cache sources in that order. Swapping the
    // arguments would not compile, because their types differ.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(loyaltyRemoteDataSource, loyaltyCacheDataSource));
  }
}
