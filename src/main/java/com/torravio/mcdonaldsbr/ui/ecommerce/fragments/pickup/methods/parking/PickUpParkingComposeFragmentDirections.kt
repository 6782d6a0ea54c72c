/*
 * Builds the navigation action from the parking screen to its result screen, carrying the
 * order-picking args in a Bundle under the key "args". Callers can reach it only through the
 * companion function.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

class PickUpParkingComposeFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal args compare equal.
   */
  private data class ActionPickUpParkingFragmentToPickUpParkingResultFragment(
    public val args: OrderPickingMethodArgs,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_pickUpParkingFragment_to_pickUpParkingResultFragment

    /**
     * A new Bundle is built on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // OrderPickingMethodArgs is Parcelable, so the first branch is always taken; the
        // Serializable and exception branches cannot be reached for this type.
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

  public companion object {
    public fun actionPickUpParkingFragmentToPickUpParkingResultFragment(args: OrderPickingMethodArgs):
        NavDirections = ActionPickUpParkingFragmentToPickUpParkingResultFragment(args)

  }
}
