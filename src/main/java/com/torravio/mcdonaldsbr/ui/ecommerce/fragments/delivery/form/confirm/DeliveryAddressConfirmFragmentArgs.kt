/*
 * Carries the optional delivery address into the confirm-address screen and back out, converting
 * it to and from a Bundle or a SavedStateHandle under the single key "args". The to* methods write
 * the address and the companion from* methods read it, so both sides must keep that key and the
 * same Parcelable-then-Serializable check. The view model also reads "args" straight from its
 * SavedStateHandle. A null address is written as a present key holding null, so on the way back
 * containsKey is true, the read yields null, and args ends up null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import java.io.Serializable

data class DeliveryAddressConfirmFragmentArgs(
    val args: ParcelAddress? = null
) : NavArgs
{
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not on the value, so the branch taken is the same on every
        // call; if ParcelAddress were neither Parcelable nor Serializable, nothing would be stored
        // and the key would be absent.
        if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressConfirmFragmentArgs {
            // Set before reading so the Bundle can find the ParcelAddress class when it unparcels
            // the value.
            bundle.setClassLoader(DeliveryAddressConfirmFragmentArgs::class.java.classLoader)
            val address: ParcelAddress?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
                    // A value of some other type stored under "args" makes this cast throw
                    // ClassCastException rather than yield null.
                    address = bundle.get("args") as ParcelAddress?
                } else {
                    throw UnsupportedOperationException(ParcelAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                address = null
            }
            return DeliveryAddressConfirmFragmentArgs(address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryAddressConfirmFragmentArgs {
            val address: ParcelAddress?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelAddress::class.java)) {
                    address = savedStateHandle.get<ParcelAddress?>("args")
                } else {
                    throw UnsupportedOperationException(ParcelAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                address = null
            }
            return DeliveryAddressConfirmFragmentArgs(address)
        }
    }
}
