/*
 * Carries one OrderPickingMethodArgs value under the key "args" between a Bundle or
 * SavedStateHandle and a typed object. The writers choose putParcelable or putSerializable by
 * checking at run time which interface the argument class implements. The readers reject a missing
 * key or a null value with an IllegalArgumentException. PickUpMcAutoViewModel reads the same
 * "args" key from its SavedStateHandle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpMcAutoFragmentArgs(
    val args: OrderPickingMethodArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; a class with neither makes every method here throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a new handle holding only the "args" entry, in the same shape that
     * fromSavedStateHandle and the ViewModel read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpMcAutoFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel the app's own argument class
            // when get is called.
            bundle.classLoader = PickUpMcAutoFragmentArgs::class.java.classLoader
            val __args : OrderPickingMethodArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
                    // The cast fails with ClassCastException if the stored value is some other
                    // type.
                    __args = bundle.get("args") as OrderPickingMethodArgs?
                } else {
                    throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected separately from a missing key, so
                // the two messages tell the cases apart.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return PickUpMcAutoFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpMcAutoFragmentArgs {
            // Same checks as fromBundle, except that a SavedStateHandle needs no class loader.
            val __args : OrderPickingMethodArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
                    __args = savedStateHandle.get<Any?>("args") as OrderPickingMethodArgs?
                } else {
                    throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return PickUpMcAutoFragmentArgs(__args)
        }
    }
}
