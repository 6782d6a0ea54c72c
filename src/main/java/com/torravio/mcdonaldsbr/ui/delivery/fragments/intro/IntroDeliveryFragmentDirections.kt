/*
 * Supplies navigation actions for the intro delivery screen, each companion function forwarding to
 * the global action of the same name in NavDeliveryGraphDirections. The private constructor rules
 * out instances. Unlike DummyDeliveryFragmentDirections in the same package, argument types are
 * imported from the ecommerce package.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs

class IntroDeliveryFragmentDirections private constructor() {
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
     * Takes the ecommerce ProductDetailArgs and passes it straight to the graph action.
     */
    fun actionGlobalProductDetailFragment(
        args: ProductDetailArgs
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(
        args: ProductCustomizeArgs
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections = NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * OrderDetailArgs is written fully qualified, naming the ecommerce type directly; it is
     * nullable and defaults to null, which is forwarded as is.
     */
    fun actionGlobalFinalizeOrderFragment(
        args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null
    ): NavDirections = NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
