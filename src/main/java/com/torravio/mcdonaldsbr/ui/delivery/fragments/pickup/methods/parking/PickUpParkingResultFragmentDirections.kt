/*
 * Gives the parking-result screen the navigation graph's global actions, each forwarded unchanged
 * to NavDeliveryGraphDirections. Callers get the same NavDirections that any other screen in that
 * graph would build. The private constructor leaves the companion functions as the only way in.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class PickUpParkingResultFragmentDirections private constructor() {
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
     * This forwards to a global action that is separate from actionGlobalHomeDeliveryFragment
     * above, so the two are not interchangeable.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * The product arguments are handed to the graph action without any check or copy at this
     * level.
     */
    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * args defaults to null so the finalize-order screen can be opened without order details; null
     * is passed through as is.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
