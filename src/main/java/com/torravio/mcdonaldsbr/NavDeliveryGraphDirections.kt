/*
 * Builds the NavDirections used to move between destinations of the delivery navigation graph.
 * Each companion factory returns either an ActionOnlyNavDirections holding just an action id, or a
 * private data class that pairs an action id with a Bundle under the key "args". The Bundle is
 * rebuilt on every read of arguments, so each caller gets a fresh one. Callers only see the
 * NavDirections interface.
 */
package com.torravio.mcdonaldsbr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

/**
 * The private constructor stops instantiation, so all access goes through the companion factories.
 */
class NavDeliveryGraphDirections private constructor() {
  /**
   * As a data class, two instances with equal args compare equal, so directions can be compared by
   * value.
   */
  private data class ActionGlobalFinalizeOrderFragment(
    public val args: OrderDetailArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_finalizeOrderFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        // The type check picks whichever of Parcelable or Serializable OrderDetailArgs implements,
        // preferring Parcelable; if it implements neither, the bundle is returned with no "args"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          // A null args, the default, is stored as a null value under "args" rather than being
          // left out.
          bundle.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          bundle.putSerializable("args", this.args as Serializable?)
        }
        return bundle
      }
  }

  private data class ActionGlobalMyOrderFragment(
    public val args: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_myOrderFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        // The default false is still written, so the destination always finds a boolean under
        // "args".
        bundle.putBoolean("args", this.args)
        return bundle
      }
  }

  private data class ActionGlobalProductDetailFragment(
    public val args: ProductDetailArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productDetailFragment

    /**
     * Unlike the finalize-order case, args is non-null and put directly, so ProductDetailArgs must
     * be Parcelable for this to compile.
     */
    public override val arguments: Bundle
      get() = Bundle().apply { putParcelable("args", args) }
  }

  private data class ActionGlobalProductCustomizeFragment(
    public val args: ProductCustomizeArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_productCustomizeFragment

    public override val arguments: Bundle
      get() = Bundle().apply { putParcelable("args", args) }
  }

  companion object {
    public fun actionGlobalIntroDeliveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_introDeliveryFragment)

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

    /**
     * Uses its own action id, distinct from the one above, although both carry no arguments.
     */
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeDeliveryFragment_not_restored)

    public fun actionGlobalSelectAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectAddressFragment)

    public fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections =
        ActionGlobalProductDetailFragment(args)

    public fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections =
        ActionGlobalProductCustomizeFragment(args)

    public fun actionGlobalCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_cartFragment)

    /**
     * Defaulting to null lets callers navigate without order details; the bundle then holds a null
     * "args".
     */
    public fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        ActionGlobalFinalizeOrderFragment(args)

    public fun actionGlobalMyOrderFragment(args: Boolean = false): NavDirections =
        ActionGlobalMyOrderFragment(args)
  }
}
