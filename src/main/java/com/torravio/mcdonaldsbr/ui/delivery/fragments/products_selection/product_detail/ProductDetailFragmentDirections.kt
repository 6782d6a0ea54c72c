/*
 * Supplies the navigation actions available from the product detail screen. Each function passes
 * straight through to the matching global action in NavDeliveryGraphDirections, so this screen
 * reaches the same destinations as the rest of the delivery graph. No state is kept: every call
 * just returns what the graph-level function returns, and any arguments are forwarded unchanged.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class ProductDetailFragmentDirections private constructor() {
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
     * The args object is handed to the graph action unchanged.
     */
    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * Defaults to null, so callers can open the finalize screen without order detail; null is
     * forwarded as is.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
