/*
 * Supplies MenuCacheDataSource to Dagger from a MenuCacheData and a StringsProvider. get()
 * resolves both providers and passes them to the static providesMenuCacheDataSource, which calls
 * MenuDataModule.providesMenuCacheDataSource. create only wraps the constructor. Each get()
 * requests a fresh MenuCacheData from cacheDataProvider, so whether data sources share one cache
 * object depends on how that provider is scoped.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.menu_data.cache.MenuCacheDataSource;
import com.norvevex.mcdonalds.menu_domain.cache.MenuCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDataModule_ProvidesMenuCacheDataSourceFactory implements Factory<MenuCacheDataSource> {
  private final MenuDataModule module;

  private final Provider<MenuCacheData> cacheDataProvider;

  private final Provider<StringsProvider> stringsProviderProvider;

  public MenuDataModule_ProvidesMenuCacheDataSourceFactory(MenuDataModule module, Provider<MenuCacheData> cacheDataProvider, Provider<StringsProvider> stringsProviderProvider) {
    this.module = module;
    this.cacheDataProvider = cacheDataProvider;
    this.stringsProviderProvider = stringsProviderProvider;
  }

  @Override
  public MenuCacheDataSource get() {
    // The cache data is resolved before the strings provider, following left-to-right argument
    // order. If it throws, the strings provider is never asked.
    return providesMenuCacheDataSource(module, cacheDataProvider.get(), stringsProviderProvider.get());
  }

  public static MenuDataModule_ProvidesMenuCacheDataSourceFactory create(MenuDataModule module, Provider<MenuCacheData> cacheDataProvider, Provider<StringsProvider> stringsProviderProvider) {
    return new MenuDataModule_ProvidesMenuCacheDataSourceFactory(module, cacheDataProvider, stringsProviderProvider);
  }

  public static MenuCacheDataSource providesMenuCacheDataSource(MenuDataModule instance, MenuCacheData cacheData, StringsProvider stringsProvider) {
    // A null data source from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuCacheDataSource(cacheData, stringsProvider));
  }
}
