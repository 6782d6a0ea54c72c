/*
 * Builds the rows of the picking method list from the permitted areas. The first row is a header
 * that shows the address. After it comes one row per area whose name is a known picking method.
 * Each of these rows gets its own icon, a localized title and description, and a disabled flag
 * taken from the area.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import com.torravio.domain.data_extensions.orTrue
import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod
import com.torravio.domain.delivery.PermittedArea
import com.torravio.domain.delivery.PickingMethod
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

/**
 * The result is never empty, because the header is always added. An empty input list therefore
 * gives just the header row.
 */
fun List<PermittedArea>.toPresentation(
    stringsProvider: StringsProvider,
    address: String
): List<OrderPickingMethodItem> {
    val header =
        OrderPickingMethodHeaderItem(IdOrderPickingMethodHeaderItem, address)
    // mapNotNull keeps the input order and drops every area with a null name. For example, areas
    // named McAuto, null and Restaurant give two rows, McAuto then Restaurant.
    val items = mapNotNull {
        // As an expression this when must be exhaustive, so it covers the four picking methods and
        // null. The row id is the name's string form.
        when (val pickingType = it.name) {
            OrderPickingMethod.Restaurant -> {
                OrderPickingMethodTypeItem(
                    it.name.toString(),
                    pickingType,
                    R.drawable.ic_alert_confirmation_bag,
                    stringsProvider(R.string.step_pick_order_option_queue_title),
                    stringsProvider(R.string.step_pick_order_option_queue_description),
                    it.disabled.orTrue(),
                )
            }
            OrderPickingMethod.McAuto -> {
                OrderPickingMethodTypeItem(
                    it.name.toString(),
                    pickingType,
                    R.drawable.ic_mac_auto,
                    stringsProvider(R.string.step_pick_order_option_drive_thru_title),
                    stringsProvider(R.string.step_pick_order_option_drive_thru_description),
                    it.disabled.orTrue()
                )
            }
            OrderPickingMethod.Parking -> {
                OrderPickingMethodTypeItem(
                    it.name.toString(),
                    pickingType,
                    R.drawable.ic_pickup_parking,
                    stringsProvider(R.string.step_pick_order_option_curbside_title),
                    stringsProvider(R.string.step_pick_order_option_curbside_description),
                    it.disabled.orTrue(),
                )
            }
            OrderPickingMethod.Table -> {
                OrderPickingMethodTypeItem(
                    it.name.toString(),
                    pickingType,
                    R.drawable.img_on_boarding_002,
                    stringsProvider(R.string.step_pick_order_option_table_title),
                    stringsProvider(R.string.step_pick_order_option_table_description),
                    it.disabled.orTrue(),
                )
            }
            null -> null
        }

    }
    // The header goes first so it appears above all the method rows.
    return buildList {
        add(header)
        addAll(items)
    }
}
