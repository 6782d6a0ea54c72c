/*
 * Builds the NavDirections objects that the navigation library uses to leave the home delivery
 * screen. Each action that carries data is a private data class whose arguments getter packs its
 * single args object into a fresh Bundle under the key "args". It picks putParcelable or
 * putSerializable by testing the declared argument class. The companion factories are the only
 * public way in. Actions without data or shared across the graph are delegated to
 * ActionOnlyNavDirections or NavDeliveryGraphDirections.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class HomeDeliveryFragmentDirections private constructor() {
  /**
   * Args is optional here, and unlike the two order actions there is no throwing branch: a class
   * that is neither Parcelable nor Serializable yields an empty Bundle.
   */
  private data class ActionHomeDeliveryFragmentToMenuCategoryProductsFragment(
    val args: MenuCategoryProductsArgs? = null
  ) : NavDirections {
    /**
     * The controller resolves the destination from this id, so it must match an action declared
     * for the home delivery destination.
     */
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_menuCategoryProductsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime value. Parcelable is tested first, so
        // a class implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          // When args is null, the key "args" is still written, with a null value, so the receiver
          // sees the key present.
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Args is required, so the casts below cannot receive null.
   */
  private data class ActionHomeDeliveryFragmentToOrderPickingMethodsFragment(
    val args: OrderDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_orderPickingMethodsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeDeliveryFragmentToOrderDetailFragment(
    val args: OrderDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeDeliveryFragment_to_orderDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The default of null lets callers open the category screen with no argument.
     */
    fun actionHomeDeliveryFragmentToMenuCategoryProductsFragment(args: MenuCategoryProductsArgs?
        = null): NavDirections =
        ActionHomeDeliveryFragmentToMenuCategoryProductsFragment(args)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty Bundle.
     */
    fun actionHomeDeliveryFragmentToMyOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeDeliveryFragment_to_myOrdersFragment)

    fun actionHomeDeliveryFragmentToOrderPickingMethodsFragment(args: OrderDetailArgs):
        NavDirections = ActionHomeDeliveryFragmentToOrderPickingMethodsFragment(args)

    fun actionHomeDeliveryFragmentToOrderDetailFragment(args: OrderDetailArgs): NavDirections =
        ActionHomeDeliveryFragmentToOrderDetailFragment(args)

    /**
     * Global actions are forwarded unchanged, so their ids and argument packing are whatever
     * NavDeliveryGraphDirections defines.
     */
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

    fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * The fully qualified type is needed because the imported OrderDetailArgs is a different class
     * from the delivery orders package.
     */
    fun actionGlobalFinalizeOrderFragment(args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
