/*
 * Supplies a LoyaltyRepository built by LoyaltyModule from a remote data source and a cache data
 * source. get resolves both from their providers on every call and passes them to the static
 * helper. The helper invokes the module and throws NullPointerException if it returns null.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.torravio.data.loyalty.LoyaltyCacheDataSource;
import com.torravio.data.loyalty.LoyaltyRemoteDataSource;
import com.torravio.data.loyalty.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider;

  private final Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider;

  public LoyaltyModule_ProvideLoyaltyRepositoryFactory(LoyaltyModule module,
      Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider,
      Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider) {
    this.module = module;
    this.loyaltyRemoteDataSourceProvider = loyaltyRemoteDataSourceProvider;
    this.loyaltyCacheDataSourceProvider = loyaltyCacheDataSourceProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // The remote source is resolved before the cache source because arguments are evaluated left
    // to right. If building the remote source throws, the cache source is never requested.
    return provideLoyaltyRepository(module, loyaltyRemoteDataSourceProvider.get(), loyaltyCacheDataSourceProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyRepositoryFactory create(LoyaltyModule module,
      Provider<LoyaltyRemoteDataSource> loyaltyRemoteDataSourceProvider,
      Provider<LoyaltyCacheDataSource> loyaltyCacheDataSourceProvider) {
    return new LoyaltyModule_ProvideLoyaltyRepositoryFactory(module, loyaltyRemoteDataSourceProvider, loyaltyCacheDataSourceProvider);
  }

  // The argument order here is remote then cache, and it must match the module method's parameter
  // order.
  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyModule instance,
      LoyaltyRemoteDataSource loyaltyRemoteDataSource,
      LoyaltyCacheDataSource loyaltyCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(loyaltyRemoteDataSource, loyaltyCacheDataSource));
  }
}
