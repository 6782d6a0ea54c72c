/*
 * Carries the one required "args" value for the parking pick-up screen between the navigation
 * framework and the screen. It converts the value to and from a Bundle or a SavedStateHandle,
 * always under the key "args". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so each reader looks up the key its writer stored. Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so the value is never optional.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpParkingFragmentArgs(
    val args: OrderPickingMethodArgs
) : NavArgs {
    /**
     * The check is made on the declared type OrderPickingMethodArgs, not on the runtime value, so
     * every instance takes the same branch. Parcelable is tried first, so it wins if the type
     * implements both interfaces.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only when the type implements neither interface, because then no bundle
            // entry can be written.
            throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            // Stored as-is with no cast, unlike the Serializable branch below, which casts before
            // storing.
            result.set("args", this.args)
        } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickUpParkingFragmentArgs {
            // The bundle gets this class's loader before any read, so it can rebuild the app's own
            // argument class from parcelled data.
            bundle.classLoader = PickUpParkingFragmentArgs::class.java.classLoader
            val args: OrderPickingMethodArgs?
            if (bundle.containsKey("args")) {
                if (!Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        OrderPickingMethodArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to the nullable type, so a null entry passes the cast and is
                // rejected by the check below. A value of another type throws ClassCastException
                // here instead.
                args = bundle.get("args") as OrderPickingMethodArgs?
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }

            return PickUpParkingFragmentArgs(args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpParkingFragmentArgs {
            val args: OrderPickingMethodArgs?
            if (savedStateHandle.contains("args")) {
                // Unlike fromBundle, this reader sets no class loader and checks no interface. It
                // returns whatever object was stored under "args".
                args = savedStateHandle.get<OrderPickingMethodArgs?>("args")
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }

            return PickUpParkingFragmentArgs(args)
        }
    }
}
