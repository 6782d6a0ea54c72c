/*
 * Exposes three global product navigation actions for DeliveryMainFragment by forwarding each call
 * to the matching NavGraphDirections factory, with optional args that default to null. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

class DeliveryMainFragmentDirections private constructor() {
    companion object {
        fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

        fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)
    }
}
