/*
 * Carries the optional order-detail argument into the finalize-order screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "args". Both directions try the Parcelable route
 * before the Serializable one. A missing key reads back as null instead of failing.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import java.io.Serializable

data class FinalizeOrderFragmentArgs(
    val args: OrderDetailArgs? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the class, not the value, so a null args is still stored under
        // the key and later reads back as present but null.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalizeOrderFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's own
            // OrderDetailArgs class when it is read.
            bundle.classLoader = FinalizeOrderFragmentArgs::class.java.classLoader
            val __args : OrderDetailArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                    __args = bundle.get("args") as OrderDetailArgs?
                } else {
                    // Thrown only when the key exists and OrderDetailArgs is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return FinalizeOrderFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinalizeOrderFragmentArgs {
            val __args : OrderDetailArgs?
            if (savedStateHandle.contains("args")) {
                __args = savedStateHandle.get<OrderDetailArgs?>("args")
            } else {
                __args = null
            }
            return FinalizeOrderFragmentArgs(__args)
        }
    }
}
