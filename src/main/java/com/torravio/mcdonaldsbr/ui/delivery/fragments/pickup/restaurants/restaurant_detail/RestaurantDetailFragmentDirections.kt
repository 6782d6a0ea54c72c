/*
 * Gives the restaurant detail screen its navigation directions. Each function hands back the
 * global action of the same name from NavDeliveryGraphDirections, so code here can reach
 * graph-wide destinations through this class alone. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class RestaurantDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalIntroDeliveryFragment():
        NavDirections = NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    fun actionGlobalSelectRestaurantFragment():
        NavDirections = NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressFragment():
        NavDirections = NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    fun actionGlobalHomeDeliveryFragment():
        NavDirections = NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Delegates to a separate global action from the one above, so the two home-delivery routes
     * can differ in how the graph configures them.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored():
        NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * The product arguments are passed to the global action unchanged.
     */
    fun actionGlobalProductDetailFragment(args: ProductDetailArgs):
        NavDirections = NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs):
        NavDirections = NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment():
        NavDirections = NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * args defaults to null, so finalize-order can be opened without order details. The null is
     * forwarded as is.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null):
        NavDirections = NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
