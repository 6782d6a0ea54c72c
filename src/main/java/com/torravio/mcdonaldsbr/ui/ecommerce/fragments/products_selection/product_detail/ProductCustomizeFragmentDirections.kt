/*
 * Gives the customize screen its navigation actions. Each function passes its arguments unchanged
 * to the matching NavDeliveryGraphDirections action and returns the NavDirections it produces. The
 * constructor is private, so the companion functions are the only way in.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs

class ProductCustomizeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFormFragment()

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    /**
     * The customize screen can open itself again with a new ProductCustomizeArgs value, using the
     * same global action as any other screen.
     */
    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * When left at its default of null, the finalize-order destination is opened with no
     * OrderDetailArgs.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null):
        NavDirections = NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)

    /**
     * When left out, the boolean passed to the my-orders action is false.
     */
    fun actionGlobalMyOrderFragment(args: Boolean = false): NavDirections =
        NavDeliveryGraphDirections.actionGlobalMyOrderFragment(args)
  }
}
