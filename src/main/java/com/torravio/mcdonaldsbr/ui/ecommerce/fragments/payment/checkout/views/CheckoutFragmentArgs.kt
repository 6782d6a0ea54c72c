/*
 * Carries optional OrderDetailArgs as the checkout screen's navigation arguments and converts them
 * to and from a Bundle or a SavedStateHandle under the key "args". Each direction checks at
 * runtime whether OrderDetailArgs is Parcelable or Serializable and uses the matching put call or
 * cast. Writers and readers must agree on the "args" key. A missing key gives null args rather
 * than an error.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.views

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import java.io.Serializable

data class CheckoutFragmentArgs(
    val args: OrderDetailArgs? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, nothing is written and the returned bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // Sets the class loader before any read, so the bundle can rebuild OrderDetailArgs
            // from the app's own classes.
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            val __args : OrderDetailArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                    // Throws ClassCastException if the stored value is not an OrderDetailArgs.
                    __args = bundle.get("args") as OrderDetailArgs?
                } else {
                    // Reached only when the key is present but OrderDetailArgs implements neither
                    // interface.
                    throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error, so callers must handle a checkout with no order
                // details.
                __args = null
            }
            return CheckoutFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
            val __args : OrderDetailArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __args = savedStateHandle.get<OrderDetailArgs?>("args")
                } else {
                    throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return CheckoutFragmentArgs(__args)
        }
    }
}
