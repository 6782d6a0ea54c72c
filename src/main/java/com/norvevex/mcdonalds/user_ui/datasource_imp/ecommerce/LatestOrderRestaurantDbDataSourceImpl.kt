/*
 * Stores each user's latest ordered restaurants, keyed by mcId and country, in a DataStore, and
 * migrates the older Room rows into it whenever a DataStore read fails. Every query reads the
 * whole list through getLatestRestaurantByKey and then filters it in memory by delivery type,
 * restaurant id or coordinates. Writes either replace the list or merge one new order into it
 * through getListToSaveInDataStore, which caps the history for the order's delivery type.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce

import android.content.Context
import arrow.core.raise.Raise
import arrow.core.raise.ensureNotNull
import arrow.core.recover
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.dataStore.DeliveryTypeDs
import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantDsKey
import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantsDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.LatestRestaurantOrderDs
import com.norvevex.mcdonalds.core_ui.dataStore.LatestRestaurantOrderListDs
import com.norvevex.mcdonalds.core_ui.room.dao.LatestRestaurantsOrderDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.LatestRestaurantOrderRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * scope is the coroutine context that the writes and the Room read switch to; the read path itself
 * runs in the caller's context.
 */
class LatestOrderRestaurantDbDataSourceImpl(
    private val context: Context,
    private val latestRestaurantsDao: LatestRestaurantsOrderDao,
    internal val latestOrderRestaurantsDataStore: LatestOrderRestaurantsDataStore,
    private val scope: CoroutineContext,
) : LatestOrderRestaurantDbDataSource {

    override suspend fun getLatestRestaurantsByDeliveryType(
        mcId: String,
        country: String,
        type: DeliveryType,
    ): List<LatestRestaurantOrder> =
        getLatestRestaurantByKey(mcId, country).filter { it.type == type }

    override suspend fun getLatestRestaurants(
        mcId: String,
        country: String,
    ): List<LatestRestaurantOrder> =
        getLatestRestaurantByKey(mcId, country)

    private suspend fun getLatestRestaurantByKey(
        mcId: String,
        country: String,
    ): List<LatestRestaurantOrder> {
        val key = LatestOrderRestaurantDsKey(mcId, country)
        // Only the first emission is used. A Left is recovered by migrating from Room, and if that
        // raises, getOrNull gives null, so a failure, like an empty flow, ends as an empty list.
        return latestOrderRestaurantsDataStore.get(key)
            .map { either ->
                either.recover { migrate(key) }
                    .map { ds -> ds.latestOrderRestaurantList.map { it.toDomain() } }
                    .getOrNull()
            }.firstOrNull() ?: emptyList()
    }

    override suspend fun getLatestRestaurantsByRestaurantId(
        mcId: String,
        country: String,
        type: DeliveryType,
        restaurantId: String,
    ): LatestRestaurantOrder? =
        getLatestRestaurantByKey(mcId, country)
            .firstOrNull { it.type == type && it.restaurantId == restaurantId }

    override suspend fun getLatestAddressByLocation(
        mcId: String,
        country: String,
        type: DeliveryType,
        address: Address?,
    ): LatestRestaurantOrder? =
        getLatestRestaurantByKey(mcId, country)
            .firstOrNull {
                // A null address, or one without a location, is compared through orZero() on both
                // coordinates.
                it.type == type
                        && it.latitude == address?.location?.lat.orZero()
                        && it.longitude == address?.location?.lng.orZero()

            }


    override suspend fun setInitialRestaurants(
        item: List<LatestRestaurantOrder>,
    ) = withContext(scope) {
        // The key comes from the first item only, so the list is taken to belong to one mcId and
        // country; the stored list for that key is replaced, not merged.
        val key = LatestOrderRestaurantDsKey(
            item.firstOrNull()?.mcId.orEmpty(),
            item.firstOrNull()?.country.orEmpty()
        )
        latestOrderRestaurantsDataStore.set(
            key,
            LatestRestaurantOrderListDs(item.map { it.toDataStore() })
        )
    }

    override suspend fun setLatestRestaurants(
        item: LatestRestaurantOrder,
    ) = withContext(scope) {
        val key = LatestOrderRestaurantDsKey(mcId = item.mcId, country = item.country)
        // A failed read falls back to migrating the Room data; if that also fails, or nothing is
        // read, the new item starts a fresh list.
        val latestList = latestOrderRestaurantsDataStore.get(key).firstOrNull()
            ?.recover { migrate(key) }?.getOrNull()?.latestOrderRestaurantList.orEmpty()
        val dataStoreList = latestList.getListToSaveInDataStore(item)
        latestOrderRestaurantsDataStore.set(key, dataStoreList)
    }

    /**
     * Example: with stored pickups A, B, C, D and a new pickup that has B's restaurantId, A, B, C,
     * D becomes A, C, D, then all deliveries follow, and the new B comes last, so a reused
     * restaurant moves to the end. Entries whose type is neither Delivery nor PickUp are dropped.
     */
    internal fun List<LatestRestaurantOrderDs>.getListToSaveInDataStore(item: LatestRestaurantOrder): LatestRestaurantOrderListDs {
        val deliveryList = this.filter { it.type == DeliveryTypeDs.Delivery }
            .let { if (item.type == DeliveryType.Delivery) it.removeIfIsRepeated(item) else it }
        val pickupList = this.filter { it.type == DeliveryTypeDs.PickUp }
            .let { if (item.type == DeliveryType.PickUp) it.removeIfIsRepeated(item) else it }
        // Only the last three older entries of the item's type are kept, so that type holds at
        // most four entries once the item is added; the other type is kept whole.
        val listToSave = if (item.type == DeliveryType.PickUp) {
            pickupList.takeLast(3) + deliveryList
        } else {
            deliveryList.takeLast(3) + pickupList
        }.plus(item.toDataStore())
        return LatestRestaurantOrderListDs(listToSave)
    }

    /**
     * Pick-up orders repeat when the restaurantId matches, and delivery orders repeat when
     * latitude and longitude match exactly. Only the first match is removed, and an item of any
     * other type removes nothing.
     */
    private fun List<LatestRestaurantOrderDs>.removeIfIsRepeated(item: LatestRestaurantOrder): List<LatestRestaurantOrderDs> {
        val repeatedRestaurantById = this.firstOrNull { it.restaurantId == item.restaurantId }
            .takeIf { item.type == DeliveryType.PickUp }
        val repeatedRestaurantByLocation = this.firstOrNull {
            it.latitude == item.latitude.orZero() && it.longitude == item.longitude.orZero()
        }.takeIf { item.type == DeliveryType.Delivery }
        return this.toMutableList().apply {
            repeatedRestaurantById?.let { remove(it) }
            repeatedRestaurantByLocation?.let { remove(it) }
        }.toList()
    }

    /**
     * Migramos los datos que contenemos en la Db SQL a la nueva gestiona con el DataStore
     */
    private suspend fun Raise<Failure>.migrate(key: LatestOrderRestaurantDsKey): LatestRestaurantOrderListDs {
        val roomEntity = getRoomEntity(key)
        // Null, which getRoomEntity returns after a DAO error, raises EmptyResponse into the
        // caller's recover; an empty list is not null and migrates as an empty list.
        ensureNotNull(roomEntity) { Failure.EmptyResponse }
        // Writing the converted list under the same key means a later successful read of that key
        // no longer needs Room.
        return LatestRestaurantOrderListDs(
            roomEntity.map { it.toDataStore() }
        ).also { latestOrderRestaurantsDataStore.set(key, it) }
    }

    private suspend fun getRoomEntity(key: LatestOrderRestaurantDsKey): List<LatestRestaurantOrderRoom>? =
        withContext(scope) {
            // Any DAO exception is passed to clearDatabase and the read reports null.
            try {
                latestRestaurantsDao.getLatestRestaurantOrderRoom(key.mcId, key.country)
            } catch (exception: Exception) {
                context.clearDatabase(exception)
                null
            }
        }

}

/**
 * Converts a Room row to its DataStore form by passing each nested value through its domain type;
 * a null address or restaurant stays null.
 */
fun LatestRestaurantOrderRoom.toDataStore() = LatestRestaurantOrderDs(
    mcId = mcId,
    country = country,
    restaurantId = restaurantId,
    type = type.toDomain().toDataStore(),
    lastUsed = lastUsed,
    latitude = latitude,
    longitude = longitude,
    orderAddress = orderAddress?.toDomain()?.toDataStore(),
    orderRestaurant = orderRestaurant?.toDomain()?.toDataStore()
)
