/*
 * Converts one required OrderPickingMethodArgs value to and from a navigation Bundle or a
 * SavedStateHandle, always under the key "args". toBundle and toSavedStateHandle write the value,
 * and the two companion factories read it back, so all four must use the same key string. The
 * write paths and fromBundle choose how to store the value by checking the declared class
 * OrderPickingMethodArgs, not the runtime instance, so every call takes the same branch. If that
 * class is neither Parcelable nor Serializable, those three throw UnsupportedOperationException. A
 * missing key or a null value makes both readers throw IllegalArgumentException.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpTableFragmentArgs(
    val args: OrderPickingMethodArgs
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as a
        // Parcelable; the cast below relies on this class check.
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(
                OrderPickingMethodArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle, storing the value in a SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(
                OrderPickingMethodArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpTableFragmentArgs {
            // Sets the loader before any read, so that Parcelable values of app classes can be
            // rebuilt when the bundle is unpacked.
            bundle.classLoader = PickUpTableFragmentArgs::class.java.classLoader
            val `__args`: OrderPickingMethodArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)
                ) {
                    // bundle.get returns an untyped value, so a stored object of another type
                    // fails here with ClassCastException.
                    `__args` = bundle.get("args") as OrderPickingMethodArgs?
                } else {
                    throw UnsupportedOperationException(
                        OrderPickingMethodArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key can be present with a null value, which the non-null property cannot
                // hold.
                if (`__args` == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return PickUpTableFragmentArgs(`__args`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpTableFragmentArgs {
            val `__args`: OrderPickingMethodArgs?
            if (savedStateHandle.contains("args")) {
                // The handle's typed get is inferred from the declared type, so no Parcelable or
                // Serializable check is made on this path, unlike fromBundle.
                `__args` = savedStateHandle["args"]
                if (`__args` == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return PickUpTableFragmentArgs(`__args`)
        }
    }
}
