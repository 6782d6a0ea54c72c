/*
 * Lists the navigation actions reachable from the pick-up table result screen. Each function
 * forwards to the global action of the same name in NavDeliveryGraphDirections and returns that
 * NavDirections unchanged, so targets and arguments are defined there. The private constructor
 * blocks instances, leaving the companion functions as the only way in.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class PickUpTableResultFragmentDirections private constructor() {
  companion object {
    fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * The argument objects for product detail and customize are passed through untouched.
     */
    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections = NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * args defaults to null, so the finalize-order action can be built without any order details.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
