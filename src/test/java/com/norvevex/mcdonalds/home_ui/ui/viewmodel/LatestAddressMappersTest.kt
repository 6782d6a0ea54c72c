/*
 * Plain JVM tests of the toAddressUi mapper, which turns a list of nullable addresses into list
 * items. Each item's texts and its selected, favorite and delivery marks are worked out from the
 * selected address, the favorites and the restaurants' delivery coordinates. The first test covers
 * a full street address, a named place and a null entry. The second test checks that two empty ids
 * alone do not mark an address as a favorite.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates
import org.junit.Assert.assertEquals
import org.junit.Test

/** The restaurant search screen lists the addresses of the latest delivery orders. */
class LatestAddressMappersTest {

    /**
     * Has an id and every street field, so its texts are built from them.
     */
    private val home = Address(
        id = "1", alias = "Casa", street = "Rua A", number = "10", complement = "ap 2",
        neighborhood = "Centro", shortCity = "SP", location = Point(-23.55, -46.63),
    )
    /**
     * Has only an alias, a place name and a location, with no street fields.
     */
    private val mall = Address(alias = "Shopping", poiName = "Shopping X", location = Point(-23.60, -46.70))

    @Test
    fun addressesAreNamedMarkedAndCheckedAgainstTheRestaurantsThatDeliver() {
        // Its id differs from home's, but its alias, street, number and location match; home is
        // still expected to be marked favorite.
        val favorite = FavoriteAddress(
            id = "f1", alias = "Casa", street = "Rua A", number = "10", poiName = "", complement = "",
            state = "", city = "", specialInstruction = "", postalCode = "", location = home.location!!,
            distance = "", neighborhood = "",
        )

        // The null entry still yields an item, so three inputs give three items.
        val items = listOf(home, mall, null).toAddressUi(
            selectedAddress = home,
            currentLocation = null,
            favoriteRestaurants = listOf(favorite),
            restaurantAvailabilityCoordinates = listOf(RestaurantDlvCoordinates(mall.location, false)),
        )

        assertEquals(3, items.size)
        val (first, second, empty) = items
        // Street and number are joined by ", " and the complement follows after a space: "Rua A" +
        // ", " + "10" + " " + "ap 2".
        assertEquals("Rua A, 10 ap 2", first.address)
        // Neighborhood and shortCity are joined by ", ".
        assertEquals("Centro, SP", first.subAddress)
        // With currentLocation null, the distance is null.
        assertEquals(listOf(true, true, true, null), listOf(first.isSelected, first.isFavorite, first.deliveryAvailable, first.distance))
        // A named place shows its name; no restaurant delivers there.
        assertEquals("Shopping X", second.address)
        assertEquals(listOf(false, false, false), listOf(second.isSelected, second.isFavorite, second.deliveryAvailable))
        // A null address maps to an item whose alias is empty.
        assertEquals("", empty.alias)
    }

    @Test
    fun anAddressWithoutIdIsNotMarkedByAnotherFavoriteWithoutId() {
        // A favorite kept without an id, at another place and under another name.
        val work = FavoriteAddress(
            id = "", alias = "Trabalho", street = "Rua B", number = "20", poiName = "", complement = "",
            state = "", city = "", specialInstruction = "", postalCode = "", location = Point(-23.50, -46.60),
            distance = "", neighborhood = "",
        )

        // Both the address and the favorite have empty ids but differ in place and name, and the
        // address must not be marked favorite.
        val items = listOf(mall.copy(id = "")).toAddressUi(
            selectedAddress = home,
            currentLocation = null,
            favoriteRestaurants = listOf(work),
            restaurantAvailabilityCoordinates = emptyList(),
        )

        assertEquals(false, items.single().isFavorite)
    }
}
