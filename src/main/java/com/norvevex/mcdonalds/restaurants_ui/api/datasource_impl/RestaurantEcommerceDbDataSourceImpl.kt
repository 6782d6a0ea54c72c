/*
 * Saves the ordering mode in a DataStore. Choosing a restaurant switches to pick-up and drops the
 * address, and setting an address switches to delivery and drops the restaurant. Both go through
 * one read-modify-write helper. When the stored read yields a Left, that helper rebuilds the state
 * from the older Room table and saves it before applying the change. Each switch also reports the
 * new delivery type to analytics.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import android.content.Context

import arrow.core.Either

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.core_ui.dataStore.DeliveryTypeDs
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDs
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class RestaurantEcommerceDbDataSourceImpl(
    private val context: Context,
    private val deliveryDao: EcommerceStateDao,
    private val dataStore: EcommerceStateDataStore,
    private val scope: CoroutineContext,
    private val analyticsManager: AnalyticsManager
) : RestaurantEcommerceDbDataSource {

    override suspend fun setRestaurant(restaurant: Restaurant?) {
        // Analytics is reported inside the block, so it runs only after the current state has been
        // read or migrated.
        updateDeliveryState { currentState ->
            analyticsManager.setDeliveryTypeAnalytics(AnalyticsDeliveryType.PickUp)
            currentState.copy(
                type = DeliveryTypeDs.PickUp,
                address = null,
                restaurant = restaurant?.toDataStore()
            )
        }
    }

    override suspend fun setAddress(address: Address?) {
        updateDeliveryState { currentState ->
            analyticsManager.setDeliveryTypeAnalytics(AnalyticsDeliveryType.Delivery)
            currentState.copy(
                type = DeliveryTypeDs.Delivery,
                address = address?.toDataStore(),
                restaurant = null
            )
        }
    }

    private suspend fun updateDeliveryState(
        updateBlock: (EcommerceStateDs) -> EcommerceStateDs
    ) {
        // Only the first emission is taken, so the read completes instead of observing later
        // changes; a Left leads to migration rather than failure.
        val currentState = when (val currentStateResult = dataStore.get().first()) {
            is Either.Left -> migrate()
            is Either.Right -> currentStateResult.value
        }
        dataStore.set(updateBlock(currentState))
    }

    private suspend fun migrate(): EcommerceStateDs {
        val newState = getEcommerceStateRoom().toDataStore()
        // Saving the migrated state here means later reads get a Right and skip Room, even though
        // the caller overwrites it straight after.
        dataStore.set(newState)
        return newState
    }

    private suspend fun getEcommerceStateRoom() =
        withContext(scope) {
            // An unreadable database is cleared and an empty state is used instead
            try {
                // An empty flow or a null row gives null, which falls back to a default
                // EcommerceStateRoom.
                deliveryDao.getEcommerceState().firstOrNull()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels instead of clearing the
                // database.
                throw e
            } catch (e: Exception) {
                clearDatabase(context, e)
                null
            } ?: EcommerceStateRoom()
        }
}
