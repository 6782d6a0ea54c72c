/*
 * Supplies navigation actions for DummyDeliveryFragment by forwarding every call to the global
 * action of the same name in NavDeliveryGraphDirections, so both produce the same NavDirections.
 * The private constructor leaves the companion functions as the only entry point. Argument types
 * come from the delivery package.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class DummyDeliveryFragmentDirections private constructor() {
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
     * The args are handed straight to the graph action; this is the delivery package's
     * ProductDetailArgs, not the ecommerce one used by IntroDeliveryFragmentDirections.
     */
    fun actionGlobalProductDetailFragment(
        args: ProductDetailArgs
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(
        args: ProductCustomizeArgs
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections = NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * OrderDetailArgs is nullable and defaults to null, so callers can omit it and null is
     * forwarded as is.
     */
    fun actionGlobalFinalizeOrderFragment(
        args: OrderDetailArgs? = null
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
