/*
 * Builds the NavDirections objects used to navigate away from the order detail screen. Two local
 * actions carry an OrderDetailArgs under the key "args", and the remaining factories forward to
 * NavDeliveryGraphDirections for the graph's global actions. Each action pairs a resource action
 * id with an arguments Bundle. The two private data classes can only be reached through the
 * companion's factory functions, so callers see only the NavDirections interface.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class OrderDetailFragmentDirections private constructor() {
  /**
   * The argument is optional here. A null args is put into the Bundle as a null value under
   * "args". If OrderDetailArgs implements neither interface, the Bundle comes back empty instead
   * of the call throwing.
   */
  private data class ActionMyOrdersFragmentToPaymentMethods(
    val args: OrderDetailArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_paymentMethods

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  /**
   * Requires a non-null args. Its arguments getter throws UnsupportedOperationException if
   * OrderDetailArgs is neither Parcelable nor Serializable.
   */
  private data class ActionOrderDetailFragmentToOrderPickingMethodsFragment(
    val args: OrderDetailArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailFragment_to_orderPickingMethodsFragment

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
    fun actionMyOrdersFragmentToPaymentMethods(args: OrderDetailArgs? = null): NavDirections =
        ActionMyOrdersFragmentToPaymentMethods(args)

    fun actionOrderDetailFragmentToOrderPickingMethodsFragment(args: OrderDetailArgs):
        NavDirections = ActionOrderDetailFragmentToOrderPickingMethodsFragment(args)

    /**
     * From here on, each factory holds no local state and delegates to NavDeliveryGraphDirections,
     * which supplies the action id and the arguments.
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
     * This parameter is the OrderDetailArgs type from the ecommerce package, which differs from
     * the type the two local actions use, hence the fully qualified name.
     */
    fun actionGlobalFinalizeOrderFragment(args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
