/*
 * Checks the toPresentation mapping of permitted areas, given a delivery address, into the
 * picking-method list. The StringsProvider answers every string lookup with "s" plus the resource
 * id, so expected titles and descriptions can be written from R.string ids. Its other lookups
 * return empty text, since the mapper's output here holds no such strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod
import com.torravio.domain.delivery.PermittedArea
import com.torravio.mcdonaldsbr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickingMethodsMapperTest {

    private val strings = object : StringsProvider {
        // For example, a resource id of 42 gives "s42", so a row built from the wrong string id
        // fails the equality check.
        override fun invoke(stringResId: Int, vararg args: Any) = "s$stringResId"
        override fun getStringArray(stringArrayResId: Int, index: Int, vararg args: Any) = ""
        override fun plural(res: Int, quantity: Int, vararg args: Any) = ""
        override fun getEnglishString(resId: Int) = ""
    }

    @Test
    fun thePickingMethodListIsTheAddressHeaderThenOneRowPerPermittedAreaInTheServersOrder() {
        // The three areas cover an enabled method, an area with no method, and a method whose
        // disabled flag is null; the expected list then holds two rows.
        val areas = listOf(
            PermittedArea(OrderPickingMethod.McAuto, false),
            PermittedArea(null, false),
            PermittedArea(OrderPickingMethod.Parking, null),
        )
        // The address string goes verbatim into the header item, the first element of the list.
        val items = areas.toPresentation(strings, "Rua A 1")

        assertEquals(OrderPickingMethodHeaderItem(IdOrderPickingMethodHeaderItem, "Rua A 1"), items[0])
        // An area without a name is dropped; one whose disabled flag is unknown shows disabled.
        assertEquals(
            listOf(
                OrderPickingMethodTypeItem(
                    "McAuto", OrderPickingMethod.McAuto, R.drawable.ic_mac_auto,
                    "s${R.string.step_pick_order_option_drive_thru_title}", "s${R.string.step_pick_order_option_drive_thru_description}", false
                ),
                OrderPickingMethodTypeItem(
                    "Parking", OrderPickingMethod.Parking, R.drawable.ic_pickup_parking,
                    "s${R.string.step_pick_order_option_curbside_title}", "s${R.string.step_pick_order_option_curbside_description}", true
                ),
            ),
            items.drop(1)
        )
        // With no permitted area the list is the header alone.
        assertEquals(1, emptyList<PermittedArea>().toPresentation(strings, "").size)
    }
}
