/*
 * Builds the NavDirections that the order list screen navigates with. The only local action puts
 * an OrderDetailArgs into a Bundle under the key "args" and pairs it with the action id for the
 * order detail screen. Every other factory forwards to NavDeliveryGraphDirections for graph-wide
 * actions, so the delivery graph's shared destinations are reachable from here too. Callers go
 * through the companion functions only, because the private constructor prevents instances.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class MyOrdersFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal args compare equal. The bundle is rebuilt on
   * each read of arguments and is not cached.
   */
  private data class ActionMyOrdersFragmentToOrderDetailFragment(
    public val args: OrderDetailArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myOrdersFragment_to_orderDetailFragment

    /**
     * The casts below are guarded at runtime by isAssignableFrom, so a branch casts only to an
     * interface that OrderDetailArgs implements.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. A type that implements neither makes every read of arguments throw
        // UnsupportedOperationException.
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

  public companion object {
    @NonNull
    public fun actionMyOrdersFragmentToOrderDetailFragment(args: OrderDetailArgs):
        NavDirections = ActionMyOrdersFragmentToOrderDetailFragment(args)

    @NonNull
    public fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

    @NonNull
    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

    @NonNull
    public fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

    @NonNull
    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

    @NonNull
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    @NonNull
    public fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

    @NonNull
    public fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

    @NonNull
    public fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

    /**
     * Fully qualified because this is the ecommerce OrderDetailArgs, not the delivery one imported
     * above. Because args defaults to null, the action can be built without arguments.
     */
    @NonNull
    public fun actionGlobalFinalizeOrderFragment(args: com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
  }
}
