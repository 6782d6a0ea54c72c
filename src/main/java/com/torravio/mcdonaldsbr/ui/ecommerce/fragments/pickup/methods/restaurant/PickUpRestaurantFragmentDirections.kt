/*
 * Builds a global navigation action to the order detail screen, putting the order-detail args in a
 * Bundle under the key "args". The class cannot be instantiated, and the companion function is the
 * only way to get an action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import java.io.Serializable

class PickUpRestaurantFragmentDirections private constructor() {
  private data class ActionGlobalOrderDetailFragmentPopUpToHome(
    val args: OrderDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_orderDetailFragment_popUpToHome

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that is both is stored as
        // Parcelable. A type that is neither throws only when arguments is read, not when the
        // action is made.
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
    fun actionGlobalOrderDetailFragmentPopUpToHome(args: OrderDetailArgs): NavDirections =
        ActionGlobalOrderDetailFragmentPopUpToHome(args)
  }
}
