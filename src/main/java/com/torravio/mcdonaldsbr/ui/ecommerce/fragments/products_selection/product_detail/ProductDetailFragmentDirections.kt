/*
 * Builds NavDirections for each destination that can be reached from the product detail screen.
 * The local action to my orders carries one Boolean under the key "args", defaulting to false, and
 * the home action carries no arguments. The remaining global actions only delegate to
 * NavDeliveryGraphDirections, so their action ids and argument bundles are defined there.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs

/**
 * The private constructor prevents instances, so callers use the companion factories.
 */
class ProductDetailFragmentDirections private constructor() {
  private data class ActionProductDetailFragmentToMyOrdersFragment(
    val args: Boolean = false
  ) : NavDirections {
    /**
     * Navigation resolves this id against the graph, so it must match the action declared for the
     * product detail destination.
     */
    override val actionId: Int = R.id.action_productDetailFragment_to_myOrdersFragment

    /**
     * A new Bundle is built on every read; for example, args = true gives a bundle holding "args"
     * set to true.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("args", this.args)
        return result
      }
  }

  companion object {
    /**
     * The private data class is returned typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    fun actionProductDetailFragmentToMyOrdersFragment(args: Boolean = false): NavDirections =
        ActionProductDetailFragmentToMyOrdersFragment(args)

    fun actionProductDetailFragmentToHomeEcommerce(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailFragment_to_homeEcommerce)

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

    /**
     * Taking a ProductDetailArgs here lets the detail screen open another product's detail.
     */
    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * A null OrderDetailArgs is accepted and passed through unchanged.
     */
    fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)

    fun actionGlobalMyOrderFragment(args: Boolean = false): NavDirections =
        NavDeliveryGraphDirections.actionGlobalMyOrderFragment(args)
  }
}
