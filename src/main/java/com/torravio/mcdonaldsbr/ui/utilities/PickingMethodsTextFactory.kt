package com.torravio.mcdonaldsbr.ui.utilities

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

/**
 * Titles of the in-restaurant picking methods (served at the table, picked up at the counter
 * queue), shared by the screens that list them.
 */
class PickingMethodsTextFactory(
    private val preferences: PreferencesHandler,
    private val getString: StringsProvider
) {
    fun getTableText(): String = getString(R.string.step_pick_order_option_table_title)

    fun getRestaurantText(): String = getString(R.string.step_pick_order_option_queue_title)
}
