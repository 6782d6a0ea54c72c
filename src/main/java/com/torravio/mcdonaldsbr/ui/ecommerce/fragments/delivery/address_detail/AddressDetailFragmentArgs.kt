/*
 * Converts the single optional ParcelDirectionPredicted navigation argument, stored under "args",
 * to and from a Bundle or a SavedStateHandle. The writers pick the parcelable or serializable form
 * from a runtime type check on the class. The readers return null when the key is absent and throw
 * UnsupportedOperationException when the class is neither type. The key matches the one
 * AddressDetailFragment reads with getParcelable.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import java.io.Serializable

data class AddressDetailFragmentArgs(
    val args: ParcelDirectionPredicted? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both is stored as a parcelable; if
        // it implements neither, nothing is written and reading the result back gives null.
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressDetailFragmentArgs {
            // The bundle needs this class loader to find ParcelDirectionPredicted while
            // unparcelling the stored value.
            bundle.classLoader = AddressDetailFragmentArgs::class.java.classLoader
            val __args : ParcelDirectionPredicted?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
                    // A value of some other type under "args" fails this cast with a
                    // ClassCastException.
                    __args = bundle.get("args") as ParcelDirectionPredicted?
                } else {
                    throw UnsupportedOperationException(ParcelDirectionPredicted::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            @Suppress("UNCHECKED_CAST")
            return AddressDetailFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressDetailFragmentArgs {
            // Same key rules as fromBundle, but there is no class loader to set.
            val __args : ParcelDirectionPredicted?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java) ||
                        Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
                    __args = savedStateHandle.get<ParcelDirectionPredicted?>("args")
                } else {
                    throw UnsupportedOperationException(ParcelDirectionPredicted::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return AddressDetailFragmentArgs(__args)
        }
    }
}
