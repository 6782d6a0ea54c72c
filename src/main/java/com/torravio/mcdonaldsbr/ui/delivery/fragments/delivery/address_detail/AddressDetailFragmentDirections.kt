/*
 * Gives the address detail screen its navigation targets by forwarding each call to the global
 * action of the same name in NavDeliveryGraphDirections. Every function returns whatever
 * NavDirections that object builds, with arguments passed through unchanged. The private
 * constructor keeps the class from being instantiated, so only the companion functions are used.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class AddressDetailFragmentDirections private constructor() {
    companion object {

        fun actionGlobalIntroDeliveryFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

        fun actionGlobalSelectRestaurantFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

        fun actionGlobalHomeDeliveryFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

        /**
         * Differs from actionGlobalHomeDeliveryFragment only in which graph action it forwards to.
         */
        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
            NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

        fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
            NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

        fun actionGlobalCartFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalCartFragment()

        /**
         * args defaults to null, so callers can request this target without an OrderDetailArgs.
         */
        fun actionGlobalFinalizeOrderFragment(
            args: OrderDetailArgs? = null
        ): NavDirections = NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
    }
}
