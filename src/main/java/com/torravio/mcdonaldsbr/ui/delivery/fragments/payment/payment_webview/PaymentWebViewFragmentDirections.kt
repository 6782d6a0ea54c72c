/*
 * Builds the navigation requests the payment web view screen can issue: each companion function
 * returns a NavDirections that pairs an action id with an argument Bundle. Two actions belong to
 * this screen. One of them carries OrderDetailArgs, which a private class holds and packs only
 * when the navigator asks for arguments. The rest forward to NavDeliveryGraphDirections, so they
 * behave as they do from any other screen in that graph.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class PaymentWebViewFragmentDirections private constructor() {

    /**
     * As a data class, two instances built from equal args compare equal; the args are kept as
     * given and become a Bundle only in getArguments.
     */
    private data class ActionPaymentWebViewFragmentToOrderDetailFragment(
        val args: OrderDetailArgs
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_paymentWebViewFragment_to_orderDetailFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a parcelable; the key "args" must match the name the destination reads.
            if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                result.putParcelable("args", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                result.putSerializable("args", args as Serializable)
            } else {
                // Reached only when OrderDetailArgs implements neither interface; the test is on
                // the class, so it fails for every args value alike.
                throw UnsupportedOperationException(
                    OrderDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        /**
         * This action carries no arguments, so the returned object's getArguments yields an empty
         * Bundle.
         */
        fun actionPaymentWebViewFragmentToHereInRestaurantFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_paymentWebViewFragment_to_hereInRestaurantFragment)
        }

        fun actionPaymentWebViewFragmentToOrderDetailFragment(args: OrderDetailArgs): NavDirections {
            return ActionPaymentWebViewFragmentToOrderDetailFragment(args)
        }

        fun actionGlobalIntroDeliveryFragment(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()
        }

        fun actionGlobalSelectRestaurantFragment(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()
        }

        fun actionGlobalSelectAddressFragment(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()
        }

        fun actionGlobalHomeDeliveryFragment(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()
        }

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()
        }

        fun actionGlobalProductDetailFragment(args: ProductDetailArgs): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)
        }

        fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)
        }

        fun actionGlobalCartFragment(): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalCartFragment()
        }

        /**
         * Args default to null, so callers may leave them out; the value is passed to the
         * graph-level action as is.
         */
        fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections {
            return NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
        }
    }
}
