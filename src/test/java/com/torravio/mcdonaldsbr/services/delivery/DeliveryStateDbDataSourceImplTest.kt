package com.torravio.mcdonaldsbr.services.delivery

import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.failure.DatabaseFailure
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.orders_domain.state.DeliveryState
import com.torravio.mcdonaldsbr.di_old.modules.DbModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The older delivery state (the identity manager's UserRepository, bound by di_old DbModule) over the database's
 * delivery_state row: nothing stored reads as a database error, the address and type are kept, and the sign-out's
 * clear (UserRepository.clearEcommerce: no restaurant, no address) drops the address and keeps the type.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStateDbDataSourceImplTest {

    @Test
    fun keepsTheAddressAndTypeAndTheClearDropsTheAddress() = runBlocking {
        val source = DbModule().provideDeliveryStateDbDataSource(AppDatabase.build(RuntimeEnvironment.getApplication()))
        assertTrue(source.deliveryState.first().leftOrNull() is DatabaseFailure.ErrorDatabase)

        val address = Address(id = "fav-1", city = "Sao Paulo", street = "Av. Paulista", number = "1000",
            location = Point(-23.56, -46.65))
        source.setAddress(address)
        source.setDeliveryType(DeliveryType.Delivery)
        assertEquals(DeliveryState(DeliveryType.Delivery, address, null), source.deliveryState.first().getOrNull())

        source.setRestaurant(null)
        source.setAddress(null)
        assertEquals(DeliveryState(DeliveryType.Delivery, null, null), source.deliveryState.first().getOrNull())
    }
}
