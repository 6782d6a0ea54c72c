/*
 * Builds navigation requests for leaving the checkout screen. Each companion function returns a
 * NavDirections whose actionId names a navigation-graph action and whose arguments Bundle carries
 * the caller's value under the single key "args", as consumed by NavController.navigate. Four
 * functions wrap private data classes local to checkout, and the rest forward unchanged to
 * NavGraphDirections. Nothing is shared between calls: every request object and every Bundle is
 * built fresh.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditCardOrderArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to obtain directions from
 * this class.
 */
class CheckoutFragmentDirections private constructor() {
  /**
   * Data class equality follows args, so two requests built from equal PaymentParcel values
   * compare equal.
   */
  private data class ActionCheckoutFragmentToPaymentWebViewFragment(
    public val args: PaymentParcel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_paymentWebViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        // A new Bundle is built on each read of arguments, so changing a returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // The check tests the declared type, not the runtime object, so the same branch runs on
        // every call. For example, if PaymentParcel implements Parcelable, putParcelable stores it
        // and Serializable is never tried.
        if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // Reached only when the type implements neither interface, so navigation fails at the
          // moment arguments is read instead of storing a value the Bundle cannot carry.
          throw UnsupportedOperationException(PaymentParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCheckoutFragmentToHereInRestaurantFragment(
    public val args: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_hereInRestaurantFragment

    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        val result = Bundle()
        // Strings need no type test and go straight into the Bundle under the same key the other
        // actions use.
        result.putString("args", this.args)
        return result
      }
  }

  private data class ActionCheckoutFragmentToOrderDetailFragment(
    public val args: OrderDetailLiteArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_orderDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        val result = Bundle()
        // Same selection as for the payment action: Parcelable is preferred, then Serializable,
        // and otherwise the read throws.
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

  private data class ActionCheckoutFragmentToEditPaymentMethodsFragment(
    public val args: EditCardOrderArgs? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutFragment_to_editPaymentMethodsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("unchecked")
      get() {
        val result = Bundle()
        // The casts are to nullable types, so the default null argument reaches the Bundle as a
        // null entry under "args".
        if (Parcelable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        // With no third branch here, a type implementing neither interface yields a Bundle without
        // "args" instead of an exception.
        return result
      }
  }

  public companion object {
    /**
     * These four functions are the only route to the private action classes above, and their
     * default values match the constructors' defaults.
     */
    public fun actionCheckoutFragmentToPaymentWebViewFragment(args: PaymentParcel): NavDirections =
        ActionCheckoutFragmentToPaymentWebViewFragment(args)

    public fun actionCheckoutFragmentToHereInRestaurantFragment(args: String = ""): NavDirections =
        ActionCheckoutFragmentToHereInRestaurantFragment(args)

    public fun actionCheckoutFragmentToOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        ActionCheckoutFragmentToOrderDetailFragment(args)

    public fun actionCheckoutFragmentToEditPaymentMethodsFragment(args: EditCardOrderArgs? = null):
        NavDirections = ActionCheckoutFragmentToEditPaymentMethodsFragment(args)

    /**
     * From here on, every function forwards its arguments unchanged to NavGraphDirections, so
     * callers can reach the global actions through this class alone; the actionId and Bundle come
     * from there.
     */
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

    /**
     * Unlike the earlier global actions that take args, this one and the next require a non-null
     * argument and have no default.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
