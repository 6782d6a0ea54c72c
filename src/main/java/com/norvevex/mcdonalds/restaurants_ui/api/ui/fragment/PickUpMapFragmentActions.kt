/*
 * Callbacks a host supplies to the pickup map screen for loading, detail navigation, start and
 * back.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs

interface PickUpMapFragmentActions {
    fun isLoading(enable: Boolean)
    fun onClickDetail(args: RestaurantDetailArgs)
    fun onClickStart()
    fun onBackPress()
}
