/*
 * Builds MainHeaderCacheDataSource by taking a MainHeaderCacheData from its provider and passing
 * it to CoreCacheModule.providesCartItemsAmountCacheDataSource. The provider is read only inside
 * get(), so the cache data is resolved once per get() call. Whether that yields a shared or a new
 * instance depends on how the provider is bound, not on this factory.
 */
package com.norvevex.mcdonalds.home_ui.di.header;

import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData;
import com.norvevex.mcdonals.home_data.cache.home.datasource.header.MainHeaderCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreCacheModule_ProvidesCartItemsAmountCacheDataSourceFactory implements Factory<MainHeaderCacheDataSource> {
  private final CoreCacheModule module;

  /**
   * Source of the MainHeaderCacheData argument, which the factory in this package for that type
   * can supply.
   */
  private final Provider<MainHeaderCacheData> topToolbarCacheDataProvider;

  public CoreCacheModule_ProvidesCartItemsAmountCacheDataSourceFactory(CoreCacheModule module, Provider<MainHeaderCacheData> topToolbarCacheDataProvider) {
    this.module = module;
    this.topToolbarCacheDataProvider = topToolbarCacheDataProvider;
  }

  @Override
  public MainHeaderCacheDataSource get() {
    return providesCartItemsAmountCacheDataSource(module, topToolbarCacheDataProvider.get());
  }

  public static CoreCacheModule_ProvidesCartItemsAmountCacheDataSourceFactory create(CoreCacheModule module, Provider<MainHeaderCacheData> topToolbarCacheDataProvider) {
    return new CoreCacheModule_ProvidesCartItemsAmountCacheDataSourceFactory(module, topToolbarCacheDataProvider);
  }

  /**
   * Callable without a factory instance when the cache data is already at hand. Throws if the
   * module returns null, so consumers never receive a null data source.
   */
  public static MainHeaderCacheDataSource providesCartItemsAmountCacheDataSource(CoreCacheModule instance, MainHeaderCacheData topToolbarCacheData) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartItemsAmountCacheDataSource(topToolbarCacheData));
  }
}
