/*
 * Builds the navigation actions offered from the here-in-restaurant pickup screen. Outside code
 * reaches them only through the companion factories, which return plain NavDirections. The two
 * local actions are private data classes. Each pairs a fixed action id with an OrderDetailArgs
 * value and packs it into a Bundle under the key "args" whenever its arguments are read. The other
 * factories forward unchanged to the delivery graph's global actions.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class only namespaces its companion.
 */
class HereInRestaurantFragmentDirections private constructor() {
  private data class ActionHereInRestaurantFragmentToOrderDetailFragment(
    val args: OrderDetailArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_hereInRestaurantFragment_to_orderDetailFragment
    /**
     * A fresh Bundle is built on every read, and the destination must look the value up under the
     * same "args" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared type OrderDetailArgs, not the runtime value, so every read
        // takes the same branch; Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Thrown when arguments is read, not when the action is constructed, so a bad args type
          // goes unnoticed until the Bundle is requested.
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHereInRestaurantFragmentToOrderPickingMethodsFragment(
    val args: OrderDetailArgs
  ) : NavDirections {
    /**
     * This action packs its Bundle the same way as the order-detail action and also carries
     * OrderDetailArgs; only the action id differs.
     */
    override val actionId: Int =
        R.id.action_hereInRestaurantFragment_to_orderPickingMethodsFragment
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
     * Returns the NavDirections interface so the private class never leaks to callers.
     */
    public fun actionHereInRestaurantFragmentToOrderDetailFragment(args: OrderDetailArgs):
        NavDirections = ActionHereInRestaurantFragmentToOrderDetailFragment(args)

    public fun actionHereInRestaurantFragmentToOrderPickingMethodsFragment(args: OrderDetailArgs):
        NavDirections = ActionHereInRestaurantFragmentToOrderPickingMethodsFragment(args)

    /**
     * Each global factory just delegates to NavDeliveryGraphDirections, so it behaves exactly like
     * the graph-level action.
     */
    public fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    public fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    public fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * Omitting args passes null through to the graph's finalize action.
     */
    public fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
