/*
 * Turns a restaurant's permitted pickup areas into the ordered rows of the picking-method list:
 * one header carrying the address, then one type item for each area whose name is set. Icons,
 * titles and descriptions are picked per picking method from drawables, StringsProvider and
 * PickingMethodsTextFactory.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedArea
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod

/**
 * Input order is kept. For example, areas [Parking, one with a null name, McAuto] give [header,
 * Parking item, McAuto item], and an empty list gives only the header.
 */
fun List<PermittedArea>.toPresentation(stringsProvider: StringsProvider, address: String, pickingMethodsTextFactory: PickingMethodsTextFactory): List<OrderPickingMethodItem> {

    val pickingMethodHeaderItem = OrderPickingMethodHeaderItem(
        IdOrderPickingMethodHeaderItem,
        address
    )

    // Each area builds its item and adds it through also. A return@forEach exits before the add,
    // so an area with a null name is dropped.
    val pickingMethodTypeItems = buildList<OrderPickingMethodTypeItem> {
        this@toPresentation.forEach { permittedAreaPickingMethod ->
            OrderPickingMethodTypeItem(
                id = permittedAreaPickingMethod.name.toString(),
                type = permittedAreaPickingMethod.name ?: return@forEach,
                icon = when (permittedAreaPickingMethod.name) {
                    RestaurantPickingMethod.Parking -> R.drawable.ic_pickup_parking
                    RestaurantPickingMethod.Table -> R.drawable.img_on_boarding_002
                    RestaurantPickingMethod.Restaurant -> R.drawable.ic_alert_confirmation_bag
                    RestaurantPickingMethod.McAuto -> R.drawable.ic_mac_auto
                    // Named arguments are evaluated in order, so a null name has already returned
                    // at type. These null branches let each when cover every case without an else.
                    null -> return@forEach
                },
                title = when (permittedAreaPickingMethod.name) {
                    RestaurantPickingMethod.Parking -> stringsProvider(R.string.step_pick_order_option_curbside_title)
                    // Table and Restaurant titles come from the text factory, while the other two
                    // come from string resources.
                    RestaurantPickingMethod.Table -> pickingMethodsTextFactory.getTableText()
                    RestaurantPickingMethod.Restaurant -> pickingMethodsTextFactory.getRestaurantText()
                    RestaurantPickingMethod.McAuto -> stringsProvider(R.string.step_pick_order_option_drive_thru_title)
                    null -> return@forEach
                },
                description = when (permittedAreaPickingMethod.name) {
                    RestaurantPickingMethod.Parking -> stringsProvider(R.string.step_pick_order_option_curbside_description)
                    RestaurantPickingMethod.Table -> stringsProvider(R.string.step_pick_order_option_table_description)
                    RestaurantPickingMethod.Restaurant -> stringsProvider(R.string.step_pick_order_option_queue_description)
                    RestaurantPickingMethod.McAuto -> stringsProvider(R.string.step_pick_order_option_drive_thru_description)
                    null -> return@forEach
                },
                isDisabled = permittedAreaPickingMethod.disabled.orTrue()
            ).also {
                add(it)
            }
        }
    }

    // The header always goes first, so the result is never empty.
    return buildList<OrderPickingMethodItem> {
        add(pickingMethodHeaderItem)
        addAll(pickingMethodTypeItems)
    }
}
