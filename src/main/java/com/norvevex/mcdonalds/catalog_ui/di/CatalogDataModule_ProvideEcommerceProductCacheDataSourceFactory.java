/*
 * Builds an EcommerceProductCacheDataSource from two caches, an EcommerceProductCache and an
 * EcommerceCategoriesCache, each taken from its own provider. On every get both providers are
 * asked, the product cache first and then the categories, and the two results go to the module's
 * provideEcommerceProductCacheDataSource. Whether repeated gets share caches depends on those
 * providers, not on this class.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource;
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceCategoriesCache;
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceProductCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDataModule_ProvideEcommerceProductCacheDataSourceFactory implements Factory<EcommerceProductCacheDataSource> {
  private final CatalogDataModule module;

  private final Provider<EcommerceProductCache> ecommerceProductCacheProvider;

  private final Provider<EcommerceCategoriesCache> categoriesCacheProvider;

  /**
   * The providers are stored but not called here, so building the factory resolves neither cache.
   */
  public CatalogDataModule_ProvideEcommerceProductCacheDataSourceFactory(CatalogDataModule module, Provider<EcommerceProductCache> ecommerceProductCacheProvider, Provider<EcommerceCategoriesCache> categoriesCacheProvider) {
    this.module = module;
    this.ecommerceProductCacheProvider = ecommerceProductCacheProvider;
    this.categoriesCacheProvider = categoriesCacheProvider;
  }

  @Override
  public EcommerceProductCacheDataSource get() {
    // Java evaluates the arguments left to right, so the product cache is resolved before the
    // categories cache.
    return provideEcommerceProductCacheDataSource(module, ecommerceProductCacheProvider.get(), categoriesCacheProvider.get());
  }

  public static CatalogDataModule_ProvideEcommerceProductCacheDataSourceFactory create(CatalogDataModule module, Provider<EcommerceProductCache> ecommerceProductCacheProvider, Provider<EcommerceCategoriesCache> categoriesCacheProvider) {
    return new CatalogDataModule_ProvideEcommerceProductCacheDataSourceFactory(module, ecommerceProductCacheProvider, categoriesCacheProvider);
  }

  public static EcommerceProductCacheDataSource provideEcommerceProductCacheDataSource(CatalogDataModule instance, EcommerceProductCache ecommerceProductCache, EcommerceCategoriesCache categoriesCache) {
    // The static form takes both caches ready-made; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceProductCacheDataSource(ecommerceProductCache, categoriesCache));
  }
}
