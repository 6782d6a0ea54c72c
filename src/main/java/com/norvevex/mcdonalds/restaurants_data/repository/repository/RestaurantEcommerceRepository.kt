/*
 * Works out which restaurant the ecommerce flow should use, and brings together the remote source,
 * an in-memory cache and database sources for restaurant data. getSelectedRestaurant reads the
 * first persisted ecommerce state and branches on it. A missing or empty state leads to the
 * configured default restaurant. Pickup and delivery states go to cache-first lookups that call
 * the remote source on a cache miss or when forceUpdate is set. Successful remote results are
 * written back to the cache, and for pickup also to the database.
 */
package com.norvevex.mcdonalds.restaurants_data.repository.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class RestaurantEcommerceRepository(
    private val remoteDataSource: RestaurantRemoteEcommerceDataSource,
    private val restaurantCacheDataSource: RestaurantCacheDataSource,
    private val dbDataSource: EcommerceStateDbDataSource,
    private val restaurantDbDataSource: RestaurantEcommerceDbDataSource,
    private val configCache: ConfigurationCache,
) {
	/**
	 * Read from the configuration cache on every call, so each remote request uses whatever URL
	 * the configuration holds at that moment.
	 */
	private fun getEcommerceApiUrl(): String = configCache.configuration.countryConfiguration.ecommerceApiUrl

	suspend fun getSelectedRestaurant(forceUpdate: Boolean = false): Either<Failure, Restaurant> {
		// Only the first emission of the state flow is used; an empty flow or a Left value both
		// end up as a null dbState.
		val either = getDeliveryState().firstOrNull()
		val dbState = either?.getOrNull()

		// A state whose type is PickUp but which has neither a pickup restaurant nor a delivery
		// address still falls back to the default restaurant.
		return if (dbState == null || (dbState.pickUpRestaurant == null && dbState.deliveryAddress == null)) {
			getDefaultRestaurant()
		} else if (dbState.type == DeliveryType.PickUp) {
			getPickUpRestaurant(dbState, forceUpdate)
		} else if (dbState.type == DeliveryType.Delivery) {
			getSelectedDeliveryRestaurant(dbState, forceUpdate)
		} else {
			// Reached for any state type other than PickUp or Delivery.
			EcommerceFailure.DeliveryTypeNotSelected.left()
		}
	}

	private suspend fun getDefaultRestaurant(): Either<Failure, Restaurant> {
		// If either ecommerceConfiguration or defaultRestaurantId is null, the result is
		// RestaurantNotFound. The default is always requested as a PickUp restaurant and is not
		// cached.
		return configCache.ecommerceConfiguration?.defaultRestaurantId?.let {
			remoteDataSource.getRestaurant(
				getEcommerceApiUrl(),
				it,
				DeliveryType.PickUp
			)
		} ?: EcommerceFailure.RestaurantNotFound.left()
	}

	private suspend fun getPickUpRestaurant(
		dbState: EcommerceState,
		forceUpdate: Boolean
	): Either<Failure, Restaurant> {
		return restaurantCacheDataSource.getPickUpRestaurant().let {
			// A cached pickup restaurant is returned without comparing its id to the stored pickup
			// restaurant, so it is only refreshed by forceUpdate or clearRestaurantCache.
			if (it == null || forceUpdate) {
				dbState.pickUpRestaurant?.let {
					remoteDataSource.getRestaurant(
						getEcommerceApiUrl(),
						it.id,
						DeliveryType.PickUp
					).onRight { restaurant ->
						restaurantDbDataSource.setRestaurant(restaurant.copy(distance = it.distance))
						restaurantCacheDataSource.setPickUpRestaurant(restaurant.copy(distance = it.distance))
					}
				} ?: EcommerceFailure.RestaurantNotFound.left<Failure>()
			} else {
				it.right()
			}
		}
	}

	private suspend fun getSelectedDeliveryRestaurant(
		dbState: EcommerceState,
		forceUpdate: Boolean
	): Either<Failure, Restaurant> {
		// A missing address, or an address without a location, gives RestaurantNotFound.
		return dbState.deliveryAddress?.location?.let {
			// The address is persisted only after a restaurant is resolved, and this includes a
			// cache hit.
			getDeliveryRestaurant(it, forceUpdate).onRight { restaurant ->
				setAddress(dbState.deliveryAddress)
			}
		} ?: EcommerceFailure.RestaurantNotFound.left()
	}

	fun getCachedDeliveryRestaurant(): Restaurant? {
		return restaurantCacheDataSource.getDeliveryRestaurant()
	}

	suspend fun getDeliveryRestaurant(
		location: Point,
		forceUpdate: Boolean
	): Either<Failure, Restaurant> {
		val cache = restaurantCacheDataSource.getDeliveryRestaurant()
		// The cache is not keyed by location, so a cached restaurant is returned for any point
		// unless forceUpdate is set.
		return if (cache == null || forceUpdate) {
			remoteDataSource.getDeliveryRestaurant(getEcommerceApiUrl(), location).onRight {
				restaurantCacheDataSource.setDeliveryRestaurant(it)
			}
		} else {
			cache.right()
		}
	}

	suspend fun setRestaurant(restaurant: Restaurant?) = restaurantDbDataSource.setRestaurant(restaurant)

	suspend fun setAddress(address: Address?) = restaurantDbDataSource.setAddress(address)

	private fun getDeliveryState(): Flow<Either<Failure, EcommerceState?>> =
		dbDataSource.getDeliveryState()

	suspend fun getRestaurants(
		deliveryType: DeliveryType
	): Either<Failure, List<Restaurant>> = remoteDataSource.getRestaurants(getEcommerceApiUrl(), deliveryType)

	suspend fun getRestaurantsLiteById(
		deliveryType: DeliveryType,
		restaurantIdList: List<String>
	): Either<Failure, List<Restaurant>> = remoteDataSource.getRestaurantLiteById(
		getEcommerceApiUrl(),
		deliveryType,
		restaurantIdList
	)

	suspend fun getRestaurant(restaurantId: String, type: DeliveryType? = null): Either<Failure, Restaurant> =
		remoteDataSource.getRestaurant(getEcommerceApiUrl(), restaurantId, type)

	suspend fun getRestaurantByCode(
		restaurantCode: String,
		type: DeliveryType
	): Either<Failure, Restaurant> = remoteDataSource.getRestaurantByCode(getEcommerceApiUrl(), restaurantCode, type)

	suspend fun getPermittedAreas(orderId: String): Either<Failure, PermittedAreasDualPoint> =
		remoteDataSource.getPermittedAreas(getEcommerceApiUrl(), orderId)

	suspend fun getDlvCoordinatesAvailability(
		coordinates: List<Point>
	): Either<Failure, List<RestaurantDlvCoordinates>> =
		remoteDataSource.getDlvCoordinatesAvailability(getEcommerceApiUrl(), coordinates)

	suspend fun getDeliveryAreaAsJsonString(): String {
		// A Left or empty state is passed on as null.
		val dbState = dbDataSource.getDeliveryState().firstOrNull()?.getOrNull()
		return remoteDataSource.getDeliveryAreaAsJsonString(dbState).orEmpty()
	}

	/**
	 * Clears only the database entries; the in-memory cache is cleared separately through
	 * clearRestaurantCache.
	 */
	suspend fun clearRestaurantDatabase() {
		setRestaurant(null)
		setAddress(null)
	}

	fun clearRestaurantCache() = restaurantCacheDataSource.clearRestaurantCache()
}
