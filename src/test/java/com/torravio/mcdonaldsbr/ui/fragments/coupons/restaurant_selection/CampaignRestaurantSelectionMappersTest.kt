/*
 * Checks three Restaurant mappers used by the campaign's restaurant selection.
 * copyWithComputedDistance fills distance from a user point, activeByRadius tests a restaurant
 * against the parcels' radii, and toPresentation turns restaurants into rows whose distance text
 * depends on the GPS flag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.torravio.mcdonaldsbr.model.parcelize.ActiveRestaurantParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A campaign's restaurant list: distance from the user in km, the campaign's radius, the row text. */
@RunWith(RobolectricTestRunner::class)
class CampaignRestaurantSelectionMappersTest {

    /**
     * Only id, name, address and coordinates vary; distance starts at 0.0, so any distance
     * asserted later comes from copyWithComputedDistance.
     */
    private fun restaurant(id: String, lat: Double, lng: Double) = Restaurant(
        id = id, name = "Mc $id", city = "", neighborhood = "", address = "Street $id", cep = "",
        phone = "", phoneMc = "", services = emptyList(), lat = lat, lng = lng, active = true, distance = 0.0,
    )

    @Test
    fun distanceIsInKmAndOnlyRestaurantsWithinTheCampaignRadiusStay() {
        // All points share latitude -23.5505, where a degree of longitude is about 102 km. The
        // 0.01° and 0.1° offsets are therefore about 1.02 km and 10.2 km.
        val user = Point(-23.5505, -46.6333)
        val near = restaurant("near", -23.5505, -46.6433).copyWithComputedDistance(user)
        val far = restaurant("far", -23.5505, -46.7333).copyWithComputedDistance(user)
        assertEquals(1.02, near.distance, 0.05)
        assertEquals(10.2, far.distance, 0.3)

        val active = listOf(
            ActiveRestaurantParcel("near", -23.5505, -46.6433, radius = 5.0),
            ActiveRestaurantParcel("far", -23.5505, -46.7333, radius = 5.0),
        )
        // With a 5.0 radius for both parcels, the restaurant about 1 km away is expected to be
        // kept and the one about 10 km away left out.
        assertTrue(near.activeByRadius(active))
        assertFalse(far.activeByRadius(active))

        // The second row uses the default flag and gets a null distance. The first row's text is
        // formatted in the default locale, so 1.02 gives "1.0 km" here.
        val rows = listOf(near).toPresentation(isGpsEnabled = true) + listOf(far).toPresentation()
        assertEquals("Street near", rows[0].address)
        assertEquals(String.format("%.1f km", near.distance), rows[0].distance)
        assertEquals(null, rows[1].distance)
    }
}
