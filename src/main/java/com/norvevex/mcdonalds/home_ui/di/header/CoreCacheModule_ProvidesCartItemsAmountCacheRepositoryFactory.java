/*
 * Builds MainHeaderRepository from a MainHeaderCacheDataSource, the third link after the cache
 * data and data source factories. Each get() first resolves the data source through its provider,
 * which may in turn resolve the cache data. It then calls
 * CoreCacheModule.providesCartItemsAmountCacheRepository with it. The repository built here is the
 * type both cart-amount use case factories depend on.
 */
package com.norvevex.mcdonalds.home_ui.di.header;

import com.norvevex.mcdonals.home_data.cache.home.datasource.header.MainHeaderCacheDataSource;
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreCacheModule_ProvidesCartItemsAmountCacheRepositoryFactory implements Factory<MainHeaderRepository> {
  private final CoreCacheModule module;

  /**
   * Read lazily in get(), so building this factory does not yet construct the data source.
   */
  private final Provider<MainHeaderCacheDataSource> topToolbarCacheDataSourceProvider;

  public CoreCacheModule_ProvidesCartItemsAmountCacheRepositoryFactory(CoreCacheModule module, Provider<MainHeaderCacheDataSource> topToolbarCacheDataSourceProvider) {
    this.module = module;
    this.topToolbarCacheDataSourceProvider = topToolbarCacheDataSourceProvider;
  }

  @Override
  public MainHeaderRepository get() {
    // The data source is resolved before the module method runs, so a failure there surfaces here
    // and no repository is built.
    return providesCartItemsAmountCacheRepository(module, topToolbarCacheDataSourceProvider.get());
  }

  public static CoreCacheModule_ProvidesCartItemsAmountCacheRepositoryFactory create(CoreCacheModule module, Provider<MainHeaderCacheDataSource> topToolbarCacheDataSourceProvider) {
    return new CoreCacheModule_ProvidesCartItemsAmountCacheRepositoryFactory(module, topToolbarCacheDataSourceProvider);
  }

  /**
   * Null from the module becomes a NullPointerException at this point, not later in a use case.
   */
  public static MainHeaderRepository providesCartItemsAmountCacheRepository(CoreCacheModule instance, MainHeaderCacheDataSource topToolbarCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartItemsAmountCacheRepository(topToolbarCacheDataSource));
  }
}
