/*
 * Declares the suspending remote calls that the repositories use to fetch home content, the menu,
 * favourite-product choices, country configuration and lists, hub cities and partners, and
 * restaurants. Each call returns an Arrow Either with the failure on the left and the value on the
 * right, so callers branch with when instead of catching exceptions.
 */
package com.torravio.data.middleware.datasource

import arrow.core.Either
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.user_domain.FavoriteProduct

interface MiddlewareRemoteDataSource {
    suspend fun retrieveBackendHome(screenWidth: Int): Either<Failure, Home>
    suspend fun getFavouriteProductsToChoose(): Either<Failure, List<FavoriteProduct>>
    suspend fun getMenu(): Either<Failure, Menu>
    /**
     * Unlike the other calls, the left side here is the Failure from com.torravio.domain.failure,
     * not the shared core Failure.
     */
    suspend fun retrieveCountryConfiguration(): Either<com.torravio.domain.failure.Failure, Configuration>
    suspend fun getCountryList(): Either<Failure, List<Country>>
    suspend fun getHubCities(timestamp: String): Either<Failure, List<CityItem>>
    suspend fun getCityPartners(city: String): Either<Failure, List<DealerItem>>
    suspend fun retrieveRestaurantsByKeysUseCase(restaurantList: String): Either<Failure, List<Restaurant>>
    suspend fun getRestaurants(location: Point): Either<Failure, List<Restaurant>>
}
