/*
 * Dagger module supplying the two restaurant retrieval use cases, both constructed from a
 * RestaurantRepository and a LocationRepository resolved from the graph. The providers are
 * unscoped, so each injection site receives its own instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsByKeysUseCase
import com.norvevex.mcdonalds.restaurants_usecases.RetrieveRestaurantsUseCase

import dagger.Module
import dagger.Provides

@Module
class RestaurantUseCasesModule {

  @Provides
  fun provideRetrieveRestaurantsByKeyUseCase(
      restaurantRepository: RestaurantRepository, locationRepository: LocationRepository
  ) : RetrieveRestaurantsByKeysUseCase {
    // Arguments go restaurant repository first, then location repository; the two types differ, so
    // a swap fails compilation rather than misrouting data.
    return RetrieveRestaurantsByKeysUseCase(restaurantRepository, locationRepository)
  }

  @Provides
  fun provideRetrieveRestaurantsUseCase(
      restaurantRepository: RestaurantRepository, locationRepository: LocationRepository
  ) : RetrieveRestaurantsUseCase {
    return RetrieveRestaurantsUseCase(restaurantRepository, locationRepository)
  }
}
