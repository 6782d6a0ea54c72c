/*
 * Supplies the intro delivery fragment's navigation actions by forwarding each call to
 * NavDeliveryGraphDirections. Nothing is stored, and every function returns a fresh delegate
 * result. Because the list mirrors the other directions classes, adding a global action means
 * adding a matching forwarder here. The private constructor restricts use to the companion.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs

class IntroDeliveryFragmentDirections private constructor() {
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
     * This is kept apart from actionGlobalHomeDeliveryFragment, so callers choose between the two
     * home-delivery actions explicitly.
     */
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()


    public fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()


    /**
     * OrderDetailArgs is optional, and null is forwarded as is.
     */
    public fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)


    /**
     * The false default mirrors the one in the other directions classes.
     */
    public fun actionGlobalMyOrderFragment(args: Boolean = false): NavDirections =
        NavDeliveryGraphDirections.actionGlobalMyOrderFragment(args)
  }
}
