/*
 * Builds a StoreRepository from the StoreDataSource its provider yields, through
 * StoreDataModule.provideStoreRepository, which constructs StoreRepository around that data
 * source.
 */
package com.torravio.mcdonaldsbr.di.store;

import com.norvevex.mcdonalds.system_data.store.StoreDataSource;
import com.norvevex.mcdonalds.system_data.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDataModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final StoreDataModule module;

  private final Provider<StoreDataSource> storeDataSourceProvider;

  public StoreDataModule_ProvideStoreRepositoryFactory(StoreDataModule module, Provider<StoreDataSource> storeDataSourceProvider) {
    this.module = module;
    this.storeDataSourceProvider = storeDataSourceProvider;
  }

  @Override
  public StoreRepository get() {
    // The data source is requested per call, so each repository is paired with whatever data
    // source the provider returns at that moment.
    return provideStoreRepository(module, storeDataSourceProvider.get());
  }

  public static StoreDataModule_ProvideStoreRepositoryFactory create(StoreDataModule module, Provider<StoreDataSource> storeDataSourceProvider) {
    return new StoreDataModule_ProvideStoreRepositoryFactory(module, storeDataSourceProvider);
  }

  public static StoreRepository provideStoreRepository(StoreDataModule instance, StoreDataSource storeDataSource) {
    // Converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepository(storeDataSource));
  }
}
