/*
 * Lists the routes that can be taken from the McAuto pickup screen, and each one is a global
 * action of the delivery graph. Every method simply forwards to the matching method of
 * NavDeliveryGraphDirections and returns its NavDirections, so the destinations are the same as
 * from any other screen in that graph. Any argument is passed through unchanged.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

/**
 * The private constructor means the class is used only through its companion methods and is never
 * instantiated.
 */
class PickUpMcAutoFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * The fragment reaches this same action through its resource id in handleAction rather than
     * through this method.
     */
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    /**
     * ProductDetailArgs is required and forwarded as is, and the same holds for
     * ProductCustomizeArgs below.
     */
    public fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    public fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    public fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * args defaults to null, so callers may open this destination without order details, and that
     * null is forwarded unchanged.
     */
    public fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
