package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

/**
 * The title of a pick-up method (parking, table, counter, drive-through), whichever enum names it;
 * the table and counter titles come from the factory when one is given.
 */
fun PickingMethod.getPickingMethodText(
    stringsProvider: StringsProvider,
    pickingMethodsTextFactory: PickingMethodsTextFactory? = null
): String = when ((this as? Enum<*>)?.name) {
    "Parking" -> stringsProvider(R.string.step_pick_order_option_curbside_title)
    "Table" -> pickingMethodsTextFactory?.getTableText() ?: stringsProvider(R.string.step_pick_order_option_table_title)
    "McAuto" -> stringsProvider(R.string.step_pick_order_option_drive_thru_title)
    else -> pickingMethodsTextFactory?.getRestaurantText() ?: stringsProvider(R.string.step_pick_order_option_queue_title)
}
