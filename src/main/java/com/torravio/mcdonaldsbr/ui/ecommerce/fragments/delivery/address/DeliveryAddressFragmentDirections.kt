/*
 * Builds the navigation requests that leave the delivery address screen. One private action leads
 * to the address detail screen and carries an optional ParcelDirectionPredicted. Every other
 * factory hands off to NavDeliveryGraphDirections. The constructor is private, so callers get
 * instances only through the companion functions.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class DeliveryAddressFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their args are equal.
   */
  private data class ActionMcDeliveryAddressFragmentToAddressDetailFragment(
    val args: ParcelDirectionPredicted? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mcDeliveryAddressFragment_to_addressDetailFragment

    /**
     * A new Bundle is built on every read, so changes to a returned bundle never reach the action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks the storage call. A Parcelable type goes in with putParcelable,
        // otherwise a Serializable type goes in with putSerializable. If the type is neither, the
        // bundle is returned empty. A null args is still stored under the key "args".
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Because args defaults to null, callers can navigate without a predicted direction.
     */
    fun actionMcDeliveryAddressFragmentToAddressDetailFragment(args: ParcelDirectionPredicted? =
        null): NavDirections =
        ActionMcDeliveryAddressFragmentToAddressDetailFragment(args)

    /**
     * The global actions below return exactly what the matching NavDeliveryGraphDirections
     * function returns.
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
     * Here args is nullable and defaults to null, unlike the product detail and customize actions,
     * which require an argument.
     */
    fun actionGlobalFinalizeOrderFragment(args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
