/*
 * Exposes the delivery graph's global navigation actions under the cart fragment's directions
 * name. Each companion function forwards to NavDeliveryGraphDirections and returns its
 * NavDirections unchanged, adding no logic of its own. The private constructor leaves the
 * companion as the only entry point. Only the finalize-order and my-orders actions take arguments,
 * and both have defaults.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs

class CartFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()


    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()


    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressMapFragment()


    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectFavoriteAddressFragment()


    public fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFormFragment()


    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()


    /**
     * This is a separate action from actionGlobalHomeDeliveryFragment. Any difference between the
     * two lies in what NavDeliveryGraphDirections returns.
     */
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()


    public fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()


    /**
     * With the null default, callers can open finalize-order without OrderDetailArgs. Any value
     * given is passed straight through.
     */
    public fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)


    /**
     * When omitted, the Boolean is false. Its effect is decided by the target, not here.
     */
    public fun actionGlobalMyOrderFragment(args: Boolean = false): NavDirections =
        NavDeliveryGraphDirections.actionGlobalMyOrderFragment(args)
  }
}
