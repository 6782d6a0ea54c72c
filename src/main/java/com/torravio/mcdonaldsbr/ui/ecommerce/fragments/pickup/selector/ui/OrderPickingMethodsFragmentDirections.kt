/*
 * Builds the navigation requests that leave the pickup-method selector screen. Four private
 * NavDirections classes each pair one fixed action id with an OrderPickingMethodArgs value, and
 * pack that value into a Bundle under the key "args" only when arguments is read. The companion
 * object is the only entry point. Callers get these four directions, or delegates that forward the
 * graph-wide actions to NavDeliveryGraphDirections, and hand the result to a NavController.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; every direction comes from the
 * companion functions.
 */
class OrderPickingMethodsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal args are equal and hash alike, so identical
   * navigation requests compare the same.
   */
  private data class ActionOrderPickingMethodsFragmentToPickUpMcAutoFragment(
    val args: OrderPickingMethodArgs
  ) : NavDirections {
    /**
     * The id comes from R, so it must match an action declared in the navigation resources, or
     * navigating with it fails.
     */
    override val actionId: Int =
        R.id.action_orderPickingMethodsFragment_to_pickUpMcAutoFragment

    /**
     * The casts below are checked only at runtime by the branch guarding each one, so the
     * compile-time cast warning is silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle; nothing is cached between reads.
        val result = Bundle()
        // The test is made on the declared class, not on the runtime instance. Parcelable wins if
        // the class supports both. For example, a class that implements both interfaces always
        // takes the putParcelable path.
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // The failure surfaces when arguments is read, typically during navigation, not when the
          // direction is created.
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs args the same way as the direction above; only actionId differs, pointing at the
   * restaurant pickup destination.
   */
  private data class ActionOrderPickingMethodsFragmentToPickUpRestaurantFragment(
    val args: OrderPickingMethodArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_orderPickingMethodsFragment_to_pickUpRestaurantFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical Bundle packing under "args"; actionId targets the table pickup destination.
   */
  private data class ActionOrderPickingMethodsFragmentToPickUpTableFragment(
    val args: OrderPickingMethodArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_orderPickingMethodsFragment_to_pickUpTableFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical Bundle packing under "args"; actionId targets the parking pickup destination.
   */
  private data class ActionOrderPickingMethodsFragmentToPickUpParkingFragment(
    val args: OrderPickingMethodArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_orderPickingMethodsFragment_to_pickUpParkingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private class stays hidden and
     * callers can only navigate with it or read actionId and arguments.
     */
    fun actionOrderPickingMethodsFragmentToPickUpMcAutoFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionOrderPickingMethodsFragmentToPickUpMcAutoFragment(args)

    fun actionOrderPickingMethodsFragmentToPickUpRestaurantFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionOrderPickingMethodsFragmentToPickUpRestaurantFragment(args)

    fun actionOrderPickingMethodsFragmentToPickUpTableFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionOrderPickingMethodsFragmentToPickUpTableFragment(args)

    fun actionOrderPickingMethodsFragmentToPickUpParkingFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionOrderPickingMethodsFragmentToPickUpParkingFragment(args)

    /**
     * These global actions add nothing here. They forward to NavDeliveryGraphDirections so this
     * screen can reach graph-wide destinations through the same directions object.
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
     * args defaults to null and is passed through unchanged, so calling with no argument sends
     * null on to NavDeliveryGraphDirections.
     */
    fun actionGlobalFinalizeOrderFragment(args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
