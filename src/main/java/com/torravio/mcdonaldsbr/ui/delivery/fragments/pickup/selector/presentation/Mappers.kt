/*
 * Turns an order and its allowed picking methods into rows for a picking-method selector. The
 * first row is a header holding the delivery address. Each allowed method then gets one row with
 * its icon and its localized title and description.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation

import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.providers.StringsProvider

/**
 * Rows keep the order of permittedAreas: [Parking, Table] gives header, Parking row, Table row. An
 * empty list gives only the header.
 */
fun ParcelOrder.toPresentation(
    stringsProvider: StringsProvider,
    permittedAreas: List<OrderPickingMethod>
): List<OrderPickingMethodItem> =
  buildList {
    // The header always uses the same fixed id. A missing delivery place or address becomes an
    // empty string.
    val orderPickingMethodHeaderItem = OrderPickingMethodHeaderItem(
        IdOrderPickingMethodHeaderItem, deliveryPlace?.address ?: ""
    )
    // Each row's id is the method's name, so a method listed twice gives two rows with the same
    // id. This when has no else, so a new picking method will not compile until it is mapped here.
    val orderPickingMethodTypeItems = permittedAreas.map { area ->
      when (area) {
        OrderPickingMethod.Table -> OrderPickingMethodTypeItem(
          area.name, area, R.drawable.img_on_boarding_002,
          stringsProvider(R.string.step_pick_order_option_table_title),
          stringsProvider(R.string.step_pick_order_option_table_description)
        )
        OrderPickingMethod.Parking -> OrderPickingMethodTypeItem(
          area.name, area, R.drawable.ic_pickup_parking,
          stringsProvider(R.string.step_pick_order_option_curbside_title),
          stringsProvider(R.string.step_pick_order_option_curbside_description)
        )
        OrderPickingMethod.Restaurant -> OrderPickingMethodTypeItem(
          area.name, area, R.drawable.ic_alert_confirmation_bag,
          stringsProvider(R.string.step_pick_order_option_queue_title),
          stringsProvider(R.string.step_pick_order_option_queue_description)
        )
        OrderPickingMethod.McAuto -> OrderPickingMethodTypeItem(
          area.name, area, R.drawable.ic_mac_auto,
          stringsProvider(R.string.step_pick_order_option_drive_thru_title),
          stringsProvider(R.string.step_pick_order_option_drive_thru_description)
        )
      }
    }
    this += orderPickingMethodHeaderItem
    this += orderPickingMethodTypeItems
  }
