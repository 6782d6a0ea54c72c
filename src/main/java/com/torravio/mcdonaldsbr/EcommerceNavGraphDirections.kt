/*
 * Builds navigation directions for the ecommerce graph's global actions. Callers use only the
 * companion factories, because the private constructor prevents instances of the outer class.
 * Actions without arguments return ActionOnlyNavDirections carrying just the action id. The two
 * actions with arguments are private data classes that put their argument object into a Bundle
 * under the key "args" whenever arguments are read, so two directions with equal args compare
 * equal.
 */
package com.torravio.mcdonaldsbr

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import java.io.Serializable

public class EcommerceNavGraphDirections private constructor() {
  private data class ActionGlobalCheckFragment(
    public val args: OrderDetailArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_checkFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class rather than the instance, so it is the same
        // for every call. A null args is still written under "args". A type that is neither
        // Parcelable nor Serializable would leave the bundle empty without an error.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  private data class ActionGlobalMyOrderFragment(
    public val args: MyOrdersArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_myOrderFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyOrdersArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Unlike the check action, an args type that is neither Parcelable nor Serializable
          // throws here when the arguments are read, and args can never be null.
          throw UnsupportedOperationException(MyOrdersArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectRestaurantFragment)

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectAddressMapFragment)

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectFavoriteAddressFragment)

    public fun actionGlobalSelectAddressFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectAddressFormFragment)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeDeliveryFragment)

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeDeliveryFragment_not_restored)

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        ActionGlobalCheckFragment(args)

    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        ActionGlobalMyOrderFragment(args)
  }
}
