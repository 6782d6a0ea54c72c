/*
 * Provides three restaurant use cases, one reading the cached delivery restaurant and two clearing
 * cache or database, each built straight from the e-commerce repository. None of the providers is
 * scoped, so every injection creates a new use case.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_usecases.ClearRestaurantDatabaseUseCase
import com.norvevex.mcdonalds.restaurants_usecases.cache.ClearRestaurantCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetCachedDeliveryRestaurantUseCase
import dagger.Module
import dagger.Provides

@Module
class RestaurantUseCasesModule {
    /**
     * The repository is also unscoped, so each use case here holds its own repository instance;
     * shared state lives only in what those instances reach, such as the singleton
     * RestaurantCache.
     */
    @Provides
    fun providesGetCachedDeliveryRestaurantUseCase(
        restaurantRepository: RestaurantEcommerceRepository,
    ): GetCachedDeliveryRestaurantUseCase {
        return GetCachedDeliveryRestaurantUseCase(
            restaurantRepository,
        )
    }

    @Provides
    fun providesClearRestaurantCacheUseCase(
        restaurantRepository: RestaurantEcommerceRepository,
    ): ClearRestaurantCacheUseCase {
        return ClearRestaurantCacheUseCase(
            restaurantRepository,
        )
    }

    @Provides
    fun providesClearRestaurantDatabaseUseCase(
        restaurantRepository: RestaurantEcommerceRepository,
    ): ClearRestaurantDatabaseUseCase {
        return ClearRestaurantDatabaseUseCase(
            restaurantRepository,
        )
    }
}
