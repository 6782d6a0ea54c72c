/*
 * Provides the cache-maintenance use cases: clearing the catalog, clearing ecommerce catalog data,
 * and saving and clearing a product detail. Every provider is unscoped, so each injection creates
 * a fresh use case. All four take the CatalogRepository binding, so if that binding is scoped they
 * operate on the same repository and its caches.
 */
package com.norvevex.mcdonalds.catalog_ui.di.usecases

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.SaveProductDetailInCacheUseCase
import dagger.Module
import dagger.Provides

@Module
class CacheUseCasesModule {

    /**
     * The repository is injected by its CatalogRepository type, so whichever implementation the
     * graph binds to that type is used here.
     */
    @Provides
    fun provideClearCatalogCacheUseCase(cacheRepository: CatalogRepository): ClearCatalogCacheUseCase {
        return ClearCatalogCacheUseCase(cacheRepository)
    }

    @Provides
    fun provideSaveProductDetailInCacheUseCase(cacheRepository: CatalogRepository): SaveProductDetailInCacheUseCase {
        return SaveProductDetailInCacheUseCase(cacheRepository)
    }

    @Provides
    fun provideClearProductDetailCacheUseCase(cacheRepository: CatalogRepository): ClearProductDetailCacheUseCase {
        return ClearProductDetailCacheUseCase(cacheRepository)
    }

    @Provides
    fun provideClearEcommerceCatalogCacheUseCase(cacheRepository: CatalogRepository): ClearEcommerceCatalogCacheUseCase {
        return ClearEcommerceCatalogCacheUseCase(cacheRepository)
    }
}
