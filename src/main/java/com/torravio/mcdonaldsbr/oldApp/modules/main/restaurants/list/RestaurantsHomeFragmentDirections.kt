/*
 * Exposes the graph's global navigation actions from the restaurants list. Each companion function
 * forwards its optional args (null by default) to the NavGraphDirections function of the same name
 * and returns the resulting NavDirections. The private constructor means it is only used through
 * its companion.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

class RestaurantsHomeFragmentDirections private constructor() {
  companion object {

    @Suppress("ClassName")
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

    @Suppress("ClassName")
    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

    @Suppress("ClassName")
    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)
  }
}
