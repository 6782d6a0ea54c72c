/*
 * Keeps delivery choices (type, restaurant, address) in one ecommerce-state row reached through
 * EcommerceStateDao. deliveryState turns each emitted row into an Either of a domain
 * DeliveryState. Each setter goes through updateDeliveryState, which reads the current row, copies
 * it with one field changed and writes the whole row back.
 */
package com.torravio.mcdonaldsbr.services.delivery

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.torravio.data.memory.DeliveryStateDbDataSource
import com.torravio.mcdonaldsbr.model.datamappers.toDomain
import com.torravio.mcdonaldsbr.model.datamappers.toEntity
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.failure.DatabaseFailure
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.room.dao.EcommerceStateDao
import com.norvevex.mcdonalds.core_ui.room.room_model.DeliveryStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.EcommerceStateRoom
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.orders_domain.state.DeliveryState
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Over the database's delivery_state row (AppDatabase.deliveryStateDao, the table DeliveryStateDao was written for). */
class DeliveryStateDbDataSourceImpl(
    private val deliveryDao: EcommerceStateDao
) : DeliveryStateDbDataSource {
    override val deliveryState: Flow<Either<Failure, DeliveryState?>>
        get() = deliveryDao.getEcommerceState().map { state ->
            (state?.right())
                .orElse { DatabaseFailure.ErrorDatabase().left() }
                .map { entity -> DeliveryStateRoom(entity.id, entity.type, entity.address, entity.restaurant).toDomain() }
        }

    override suspend fun setDeliveryType(deliveryType: DeliveryType?) {
        // This is null when the flow is empty or its first value is a Left, so a null deliveryType
        // also takes the branch below.
        val before = deliveryState.firstOrNull()?.getOrNull()
        // When the type is already set, switch to another one before setting it again.
        if (before?.type == deliveryType) {
            // With values [A, B] and A requested, this picks B, so the row is written as B and
            // then as A. With a single enum value it picks null.
            val changeTo = DeliveryType.values().firstOrNull { it != deliveryType }
            updateDeliveryState { it.copy(type = changeTo?.toEntity()) }
        }
        updateDeliveryState { it.copy(type = deliveryType?.toEntity()) }
    }

    override suspend fun setRestaurant(restaurant: Restaurant?) {
        updateDeliveryState { it.copy(restaurant = restaurant?.toEntity()) }
    }

    override suspend fun setAddress(address: Address?) {
        updateDeliveryState { it.copy(address = address?.toEntity()) }
    }

    private suspend fun updateDeliveryState(update: (EcommerceStateRoom) -> EcommerceStateRoom) {
        // A missing row falls back to a default EcommerceStateRoom, so a setter's first write
        // creates the row.
        val base = deliveryDao.getEcommerceState().firstOrNull() ?: EcommerceStateRoom()
        val newState = update(base)
        // Only the write is moved to the IO dispatcher. The read above runs on the caller's
        // context.
        withContext(Dispatchers.IO) { deliveryDao.setEcommerceState(newState) }
    }
}
