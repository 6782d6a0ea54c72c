/*
 * Builds FirebaseAnalyticsData for two events and reads back the Bundle that buildBundle returns.
 * It checks the key names and how each value is typed: strings for codes and flags, doubles for
 * prices and the promotion value, an int for points, and a list of bundles for the items.
 */
package com.norvevex.mcdonalds.analytics_ui.extensions

import android.os.Bundle
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the events of the coupon-code and checkout screens put in the bundle sent to Firebase. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsDataExtensionsTest {

    @Test
    fun couponCodeErrorGoesOutUnderItsOwnNames() {
        // A null message and no product list leave their keys out of the bundle, while
        // restaurant_close is still written, as the string "false".
        val bundle = FirebaseAnalyticsData(promotionErrorApiCode = "409", promotionErrorMessage = null).buildBundle()

        assertEquals("409", bundle.getString("promotion_error_api_code"))
        assertFalse(bundle.containsKey("promotion_error_message"))
        assertFalse(bundle.containsKey("items"))
        assertEquals("false", bundle.getString("restaurant_close"))
    }

    @Test
    fun checkoutItemsJoinTheProductsWithTheirTypedValues() {
        // The price 1250.0 comes out as 12.5 in the item bundle, so it is divided by 100.
        val burger = EcommerceFunnelProduct(id = "b1", name = "Burger", price = 1250.0, categoryName = "Burgers", qty = 2, points = 0, loyalty = false)
        val bundle = FirebaseAnalyticsData(
            items = listOf(burger), currencyAcronym = "BRL", promotionValue = 2.5, pointsEarned = 40,
            payWithPoints = true, deliveryOption = AnalyticsDeliveryType.Delivery,
        ).buildBundle()

        // The String-only getParcelableArrayList is deprecated on newer Android levels. orEmpty
        // turns a missing key into an empty list.
        @Suppress("DEPRECATION")
        val items = bundle.getParcelableArrayList<Bundle>("items").orEmpty()
        assertEquals(listOf("b1"), items.map { it.getString("item_id") })
        assertEquals(12.5, items.single().getDouble("price"), 0.0)
        assertEquals("BRL", bundle.getString("currency"))
        assertEquals(2.5, bundle.getDouble("promotion_value"), 0.0)
        assertEquals(40, bundle.getInt("points_earned"))
        // Booleans are sent as the strings "true" and "false", and the Delivery option is sent as
        // the code "dlv".
        assertEquals("true", bundle.getString("pay_with_points"))
        assertEquals("dlv", bundle.getString("delivery_option"))
    }
}
