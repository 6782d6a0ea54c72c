/*
 * Carries one OrderDetailArgs navigation argument under the key "args" and moves it into and out
 * of a Bundle or a SavedStateHandle. The writers, toBundle and toSavedStateHandle, check at
 * runtime whether OrderDetailArgs is Parcelable or Serializable and store it in that form. The
 * readers, fromBundle and fromSavedStateHandle, read the same key back. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so any writer must use this exact
 * key.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import java.io.Serializable

data class OrderPickingMethodsFragmentArgs(
    val args: OrderDetailArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // This is reached only when OrderDetailArgs implements neither interface, and it fails
            // before anything is put in the bundle.
            throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-before-Serializable order as toBundle, so both containers hold
        // the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPickingMethodsFragmentArgs {
            // The bundle needs the app's class loader so that it can rebuild the app's own
            // Parcelable or Serializable class when get is called.
            bundle.classLoader = OrderPickingMethodsFragmentArgs::class.java.classLoader
            val __args : OrderDetailArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
                    // A null value passes this nullable cast and is rejected below. A stored value
                    // of some other type throws ClassCastException here.
                    __args = bundle.get("args") as OrderDetailArgs?
                } else {
                    throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return OrderPickingMethodsFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPickingMethodsFragmentArgs {
            val __args : OrderDetailArgs?
            if (savedStateHandle.contains("args")) {
                // The stored value's type is not checked here, unlike in fromBundle. The read is
                // typed only by the declared OrderDetailArgs? variable.
                __args = savedStateHandle["args"]
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return OrderPickingMethodsFragmentArgs(__args)
        }
    }
}
