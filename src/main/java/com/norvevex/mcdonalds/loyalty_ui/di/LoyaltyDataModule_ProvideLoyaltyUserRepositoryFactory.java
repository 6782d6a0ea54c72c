/*
 * Produces a LoyaltyUserRepository whose only input is a LoyaltyUserCacheDataSource. Unlike the
 * LoyaltyRepository factory, it takes no remote data source. get() resolves the data source,
 * passes it to the module's provideLoyaltyUserRepository and throws if that method returns null.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyUserRepositoryFactory implements Factory<LoyaltyUserRepository> {
  private final LoyaltyDataModule module;

  /**
   * The data source stays unresolved until get(), so building this factory does not touch the user
   * cache.
   */
  private final Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheDataSourceProvider;

  public LoyaltyDataModule_ProvideLoyaltyUserRepositoryFactory(LoyaltyDataModule module, Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheDataSourceProvider) {
    this.module = module;
    this.loyaltyUserCacheDataSourceProvider = loyaltyUserCacheDataSourceProvider;
  }

  @Override
  public LoyaltyUserRepository get() {
    // Each call resolves a data source and builds a repository again, because this class keeps no
    // repository between calls.
    return provideLoyaltyUserRepository(module, loyaltyUserCacheDataSourceProvider.get());
  }

  public static LoyaltyDataModule_ProvideLoyaltyUserRepositoryFactory create(LoyaltyDataModule module, Provider<LoyaltyUserCacheDataSource> loyaltyUserCacheDataSourceProvider) {
    return new LoyaltyDataModule_ProvideLoyaltyUserRepositoryFactory(module, loyaltyUserCacheDataSourceProvider);
  }

  public static LoyaltyUserRepository provideLoyaltyUserRepository(LoyaltyDataModule instance, LoyaltyUserCacheDataSource loyaltyUserCacheDataSource) {
    // A NullPointerException is raised here if the module returns null, before any caller can hold
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyUserRepository(loyaltyUserCacheDataSource));
  }
}
