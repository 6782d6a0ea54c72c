/*
 * Gives the hub screen its own set of navigation actions, each one handing back the NavDirections
 * built by the matching factory on NavGraphDirections. None of the functions add arguments or
 * logic. Optional arguments are passed through unchanged, so the graph-level factory decides what
 * happens when they are null.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

/**
 * The private constructor stops instances being made, so only the companion functions are used.
 */
class HubFragmentDirections private constructor() {
    companion object {
        /**
         * With args left at the default of null, callers can navigate without detail arguments.
         */
        fun actionGlobalProductMenuDetail(
            args: ProductMenuDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

        /**
         * Takes the same argument type as the detail action, but targets the combo destination.
         */
        fun actionGlobalProductMenuCombo(
            args: ProductMenuDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(
            args: ProductNutritionalInfoArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

        fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

        fun actionGlobalSelectRestaurantFragment(): NavDirections =
            NavGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressMapFragment(): NavDirections =
            NavGraphDirections.actionGlobalSelectAddressMapFragment()

        fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
            NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

        fun actionGlobalSelectAddressFormFragment(): NavDirections =
            NavGraphDirections.actionGlobalSelectAddressFormFragment()

        fun actionGlobalHomeDeliveryFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeDeliveryFragment()

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
            NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
            NavGraphDirections.actionGlobalCheckFragment(args)

        /**
         * Unlike the other actions that take arguments, this one needs MyOrdersArgs and has no
         * null default.
         */
        fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections = NavGraphDirections.actionGlobalMyOrderFragment(args)
    }
}
