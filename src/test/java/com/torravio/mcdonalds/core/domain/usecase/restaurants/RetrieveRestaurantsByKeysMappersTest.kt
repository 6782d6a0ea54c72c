/*
 * Checks two mappers used when restaurants are retrieved by keys. grepList joins restaurant keys
 * into one string for the middleware. toOldRestaurant turns the newer Restaurant model into the
 * older one, copying its ids, phones, services and distance.
 */
package com.torravio.mcdonalds.core.domain.usecase.restaurants

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.torravio.mcdonalds.core.domain.entities.restaurants.RestaurantService as OldRestaurantService
import org.junit.Assert.assertEquals
import org.junit.Test

class RetrieveRestaurantsByKeysMappersTest {

    @Test
    fun keysAreJoinedForTheMiddlewareRequest() {
        // The keys are joined with "|" in their given order; a single key comes back alone, with
        // no separator.
        assertEquals("BR01|BR02|BR03", grepList(listOf("BR01", "BR02", "BR03")))
        assertEquals("BR01", grepList(listOf("BR01")))
    }

    @Test
    fun restaurantBecomesTheOlderModelWithItsPhonesAndKnownServices() {
        val restaurant = Restaurant(
            id = "42", name = "Paulista", city = "Sao Paulo", neighborhood = "Bela Vista",
            address = "Av. Paulista 1000", cep = "01310-100", phone = "1133334444", phoneMc = "11999998888",
            services = listOf(RestaurantService.McCafe, RestaurantService.Loyalty, RestaurantService.Wifi),
            lat = -23.56, lng = -46.65, active = true, distance = 1.5, country = "BR"
        ).toOldRestaurant()

        assertEquals("42", restaurant.id)
        assertEquals("1133334444", restaurant.phone)
        assertEquals("11999998888", restaurant.phoneMc)
        // Of McCafe, Loyalty and Wifi, only the two with an older counterpart remain, kept in
        // input order; Loyalty is dropped.
        assertEquals(listOf(OldRestaurantService.MC_CAFE, OldRestaurantService.WIFI), restaurant.services)
        // A delta of 0.0 requires the distance to be copied exactly.
        assertEquals(1.5, restaurant.distance, 0.0)
        // No hours configured for today: the older model keeps empty hours.
        assertEquals("", restaurant.hourOpen)
        assertEquals("", restaurant.hourClose)
    }
}
