/*
 * Wires the catalog cache layer for Dagger. Four cache holders (section catalog, ecommerce
 * products, ecommerce categories and loyalty products) are @Singleton, so each is created once per
 * component. The data-source wrappers and the CatalogCacheRepository are unscoped and are rebuilt
 * on every injection, but they always wrap those same holders, so anything written through one
 * wrapper is visible through another. Data moves from holder to data-source impl to repository.
 */
package com.norvevex.mcdonalds.catalog_ui.di

import com.norvevex.mcdonalds.catalog_data.cache.CatalogCacheRepository
import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceCategoriesCache
import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceProductCache
import com.norvevex.mcdonalds.catalog_domain.cache.LoyaltyProductCache
import com.norvevex.mcdonalds.catalog_domain.cache.SectionCatalogCacheData
import com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache.EcommerceProductCacheDataSourceImpl
import com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache.LoyaltyProductCacheDataSourceImpl
import com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache.SectionCatalogCacheDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CatalogDataModule {
    @Provides @Singleton
    fun provideCatalogCacheData(): SectionCatalogCacheData {
        return SectionCatalogCacheData()
    }

    @Provides @Singleton
    fun provideEcommerceProductCache(): EcommerceProductCache {
        return EcommerceProductCache()
    }

    @Provides @Singleton
    fun provideEcommerceCategoryCache(): EcommerceCategoriesCache {
        return EcommerceCategoriesCache()
    }

    /**
     * The return type is inferred from the expression, so this binding is keyed on the concrete
     * LoyaltyProductCache class.
     */
    @Provides @Singleton
    fun provideLoyaltyProductCache() = LoyaltyProductCache()

    /**
     * Unscoped: each request gets a new wrapper, but it is handed the single shared loyalty cache.
     */
    @Provides
    fun provideLoyaltyProductCacheDataSource(loyaltyCache: LoyaltyProductCache): LoyaltyProductCacheDataSource {
        return LoyaltyProductCacheDataSourceImpl(loyaltyCache)
    }

    @Provides
    fun provideCatalogCacheDatasource(sectionCatalogCacheData: SectionCatalogCacheData): SectionCatalogCacheDataSource {
        return SectionCatalogCacheDataSourceImpl(sectionCatalogCacheData)
    }

    /**
     * The ecommerce source needs both the product and the category holders; both are singletons,
     * so every instance reads the same products and categories.
     */
    @Provides
    fun provideEcommerceProductCacheDataSource(
        ecommerceProductCache: EcommerceProductCache,
        categoriesCache: EcommerceCategoriesCache
    ): EcommerceProductCacheDataSource {
        return EcommerceProductCacheDataSourceImpl(ecommerceProductCache, categoriesCache)
    }

    /**
     * The repository combines only the section and ecommerce sources. The loyalty data source is
     * bound separately and is not passed in here.
     */
    @Provides
    fun provideCatalogCacheRepository(
        sectionCatalogCacheDatasource: SectionCatalogCacheDataSource,
        ecommerceProductCacheDataSource: EcommerceProductCacheDataSource
    ): CatalogCacheRepository = CatalogCacheRepository(sectionCatalogCacheDatasource, ecommerceProductCacheDataSource)
}
