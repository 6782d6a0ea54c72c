/*
 * Gives the profile screen navigation actions, each forwarding straight to the global action of
 * the same name in NavGraphDirections. No function adds, checks or changes arguments; each returns
 * whatever NavDirections the graph builds. Callers reach these through the companion without
 * referring to the graph class.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    /**
     * The product detail, combo, nutritional info and check actions default their argument to
     * null, so they can be called with no args.
     */
    fun actionGlobalProductMenuDetail(productMenuDetailArgs: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(productMenuDetailArgs)

    fun actionGlobalProductMenuCombo(productMenuDetailArgs: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(productMenuDetailArgs)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * This action and the select and delivery actions below take no arguments.
     */
    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment()

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(orderDetailArgs: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(orderDetailArgs)

    /**
     * Unlike the nullable ones above, this action and the order detail action require non-null
     * args, so callers must always build them.
     */
    fun actionGlobalMyOrderFragment(myOrdersArgs: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(myOrdersArgs)

    fun actionGlobalOrderDetailFragment(orderDetailArgs: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(orderDetailArgs)
  }
}
