/*
 * Builds two restaurants that differ only in coordinates. Checks that orderByDistance sorts them
 * nearest first and writes each one's distance in kilometres.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.extensions

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestaurantExtensionsTest {

    /**
     * The name copies the id, and distance starts at 0.0, so any distance checked later was
     * written by orderByDistance.
     */
    private fun restaurant(id: String, lat: Double, lng: Double) = Restaurant(
        id = id, name = id, city = "", neighborhood = "", address = "", cep = "", phone = "",
        phoneMc = "", services = emptyList(), lat = lat, lng = lng, active = true, distance = 0.0
    )

    @Test
    fun restaurantsAreSortedByTheirDistanceInKilometresFromThePoint() {
        val user = Point(-34.6037, -58.3816)
        val far = restaurant("far", -34.9214, -57.9544)
        val near = restaurant("near", -34.6118, -58.4173)

        val sorted = listOf(far, near).orderByDistance(user)

        assertEquals(listOf("near", "far"), sorted.map { it.id })
        // About 3.4 km and 52 km away, in kilometres.
        assertEquals(3.4, sorted[0].distance, 0.2)
        // The tolerances, 0.2 for the near one and 2.0 for the far one, leave room for the
        // formula's rounding.
        assertEquals(52.5, sorted[1].distance, 2.0)
    }
}
