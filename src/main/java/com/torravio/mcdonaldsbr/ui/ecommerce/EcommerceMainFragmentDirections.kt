/*
 * Provides navigation directions for the ecommerce screen by forwarding each call to the matching
 * global action in NavGraphDirections.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

/**
 * The private constructor means these helpers are reached only through the companion.
 */
class EcommerceMainFragmentDirections private constructor() {
  companion object {
    /**
     * Args default to null, so callers can navigate without arguments, and the null is passed on
     * unchanged.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalProductNutritionalInfo(args)
  }
}
