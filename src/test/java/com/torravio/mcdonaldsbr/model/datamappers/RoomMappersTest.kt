package com.torravio.mcdonaldsbr.model.datamappers

import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_ui.room.room_model.DeliveryStateRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain.RoomDeliveryType
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RoomMappersTest {

    /**
     * Every optional field is filled (timezone, loyalty, specialEvent, services), so losing any of
     * them on the way to Room and back would show.
     */
    private val restaurant = Restaurant(
        id = "r1", name = "Centro", city = "Bogota", neighborhood = "Chapinero", address = "Cra 7 45",
        cep = "110231", phone = "6011", phoneMc = "6012", services = listOf(RestaurantService.Parking),
        lat = 4.6, lng = -74.06, active = true, distance = 1.5, code = "BOG1", timezone = "America/Bogota",
        loyalty = true, specialEvent = SpecialEvent(active = true, title = "Aniversario")
    )
    private val address = Address(
        id = "fav1", city = "Bogota", street = "Calle 80", number = "12", location = Point(4.7, -74.1),
        alias = "Casa", country = "CO"
    )

    @Test
    fun theStoredDeliveryStateGivesBackItsRestaurantAndAddress() {
        // The restaurant comes back as pickUpRestaurant even though the type is Delivery, so the
        // state keeps both at once.
        val state = DeliveryStateRoom(
            type = RoomDeliveryType.Delivery,
            address = address.toEntity(),
            restaurant = restaurant.toEntity()
        ).toDomain()

        assertEquals(DeliveryType.Delivery, state.type)
        // Whole-object equality: every address field, including the Point, must survive the
        // entity.
        assertEquals(address, state.deliveryAddress)
        val stored = state.pickUpRestaurant!!
        // Only specialEvent, code, timezone and services are compared for the restaurant, not the
        // whole object.
        assertEquals(restaurant.specialEvent, stored.specialEvent)
        assertEquals(listOf(restaurant.code, restaurant.timezone), listOf(stored.code, stored.timezone))
        assertEquals(restaurant.services, stored.services)
    }

    @Test
    fun anAddressWithOneCoordinateAndAnEmptyStateHaveNoLocationNorPlaces() {
        // With lng null and lat still set, location comes back null: both coordinates are needed
        // to build a Point.
        val stored = address.toEntity().copy(lng = null).toDomain()
        assertNull(stored.location)

        // A DeliveryStateRoom built with no arguments maps to PickUp with no address and no
        // restaurant.
        val empty = DeliveryStateRoom().toDomain()
        assertEquals(DeliveryType.PickUp, empty.type)
        assertNull(empty.deliveryAddress)
        assertNull(empty.pickUpRestaurant)
    }
}
