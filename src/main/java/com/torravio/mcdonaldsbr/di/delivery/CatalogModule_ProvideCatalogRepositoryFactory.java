/*
 * Assembles the CatalogRepository from one remote source and four caches through
 * CatalogModule.provideCatalogRepository. The remote source has the CatalogApiDataSource type that
 * CatalogModule_ProvideCatalogApiDataSourceFactory produces. Alongside it come the
 * ConfigurationCache and the ecommerce-product, section-catalog and loyalty-product cache data
 * sources. get() pulls all five from their providers on each call and passes them in a fixed order
 * to the static method, which invokes the module and null-checks its return.
 */
package com.torravio.mcdonaldsbr.di.delivery;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_data.api.ecommerce.CatalogApiDataSource;
import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource;
import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource;
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource;
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogModule module;

  private final Provider<CatalogApiDataSource> remoteDataSourceProvider;

  private final Provider<ConfigurationCache> configCacheProvider;

  private final Provider<EcommerceProductCacheDataSource> productCacheDataSourceProvider;

  /**
   * Supplies the SectionCatalogCacheDataSource, which the module receives as its fourth argument,
   * after the product cache.
   */
  private final Provider<SectionCatalogCacheDataSource> cacheDataSourceProvider;

  private final Provider<LoyaltyProductCacheDataSource> loyaltyProductCacheDataSourceProvider;

  /**
   * The constructor only stores its six arguments; nothing is resolved until get() runs.
   */
  public CatalogModule_ProvideCatalogRepositoryFactory(CatalogModule module, Provider<CatalogApiDataSource> remoteDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<EcommerceProductCacheDataSource> productCacheDataSourceProvider, Provider<SectionCatalogCacheDataSource> cacheDataSourceProvider, Provider<LoyaltyProductCacheDataSource> loyaltyProductCacheDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.productCacheDataSourceProvider = productCacheDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.loyaltyProductCacheDataSourceProvider = loyaltyProductCacheDataSourceProvider;
  }

  @Override
  public CatalogRepository get() {
    // Arguments go in this order: remote source, configuration cache, product cache, section
    // cache, loyalty cache, matching the module method. Each has a distinct type, so a mismatch
    // fails to compile.
    return provideCatalogRepository(module, remoteDataSourceProvider.get(), configCacheProvider.get(), productCacheDataSourceProvider.get(), cacheDataSourceProvider.get(), loyaltyProductCacheDataSourceProvider.get());
  }

  public static CatalogModule_ProvideCatalogRepositoryFactory create(CatalogModule module, Provider<CatalogApiDataSource> remoteDataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<EcommerceProductCacheDataSource> productCacheDataSourceProvider, Provider<SectionCatalogCacheDataSource> cacheDataSourceProvider, Provider<LoyaltyProductCacheDataSource> loyaltyProductCacheDataSourceProvider) {
    return new CatalogModule_ProvideCatalogRepositoryFactory(module, remoteDataSourceProvider, configCacheProvider, productCacheDataSourceProvider, cacheDataSourceProvider, loyaltyProductCacheDataSourceProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogModule instance, CatalogApiDataSource remoteDataSource, ConfigurationCache configCache, EcommerceProductCacheDataSource productCacheDataSource, SectionCatalogCacheDataSource cacheDataSource, LoyaltyProductCacheDataSource loyaltyProductCacheDataSource) {
    // A new repository is built per call unless the component scopes the binding. A null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(remoteDataSource, configCache, productCacheDataSource, cacheDataSource, loyaltyProductCacheDataSource));
  }
}
