/*
 * Builds the NavDirections values used to leave the restaurant screen. Two private data classes
 * pair an action id with typed args and write those args into a Bundle under the key "args". The
 * companion object gives factories for these two actions and forwards every global action to
 * NavGraphDirections. Callers get only NavDirections values, and because the action classes are
 * data classes, two directions with equal args compare equal.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import java.io.Serializable

/**
 * The private constructor keeps the class from being created, so it serves only as a holder for
 * the companion factories.
 */
class HereInRestaurantFragmentDirections private constructor() {
  /**
   * Used by the fragment's NavigateToOrderDetail branch, which passes the order's id together with
   * the order.
   */
  private data class ActionHereInRestaurantFragmentToOrderDetailFragment(
    public val args: OrderDetailLiteArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hereInRestaurantFragment_to_orderDetailFragment

    /**
     * A new Bundle is built on every read. The check looks at the declared class, not the runtime
     * object, so the branch is fixed per type. Parcelable wins if the class implements both. If it
     * implements neither, every read throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailLiteArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDetailLiteArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the order-detail action, for the PickingMethodsArgs that the fragment forwards
   * unchanged from GoToPickUpMethodSelection.
   */
  private data class ActionHereInRestaurantFragmentToOrderPickingMethodsFragment(
    public val args: PickingMethodsArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hereInRestaurantFragment_to_orderPickingMethodsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Uses the same type-based choice and the same "args" key as the order-detail action, so
        // both destinations receive their argument under one name.
        if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only the first two factories build local actions. All the others delegate to
   * NavGraphDirections: nullable args default to null there, while MyOrdersArgs and
   * OrderDetailLiteArgs must be passed.
   */
  public companion object {
    public fun actionHereInRestaurantFragmentToOrderDetailFragment(args: OrderDetailLiteArgs):
        NavDirections = ActionHereInRestaurantFragmentToOrderDetailFragment(args)

    public fun actionHereInRestaurantFragmentToOrderPickingMethodsFragment(args: PickingMethodsArgs):
        NavDirections = ActionHereInRestaurantFragmentToOrderPickingMethodsFragment(args)

    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    public fun actionGlobalSelectAddressFormFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment()

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    /**
     * Takes the same OrderDetailLiteArgs type as the local order-detail action; the fragment
     * navigates with the local action, not this one.
     */
    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
