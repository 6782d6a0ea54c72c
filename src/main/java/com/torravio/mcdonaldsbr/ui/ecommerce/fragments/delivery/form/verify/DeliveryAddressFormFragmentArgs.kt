/*
 * Carries the optional ParcelColombiaCity argument for the address form and moves it to and from a
 * Bundle or SavedStateHandle under the key "args". The write methods and the read factories must
 * agree on that key and on the Parcelable or Serializable path, which is chosen from
 * ParcelColombiaCity's type at run time. A null city, or a missing key, reads back as an args
 * object with a null city.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import java.io.Serializable

data class DeliveryAddressFormFragmentArgs(
    val args: ParcelColombiaCity? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a type that is both is stored with putParcelable; if it
        // is neither, the bundle is returned without the key.
        if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
            putParcelable("args", this@DeliveryAddressFormFragmentArgs.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
            putSerializable("args", this@DeliveryAddressFormFragmentArgs.args as Serializable?)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
            set("args", this@DeliveryAddressFormFragmentArgs.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)) {
            set("args", this@DeliveryAddressFormFragmentArgs.args as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddressFormFragmentArgs {
            // The class loader lets the Bundle find the app's ParcelColombiaCity class when it
            // reads the stored value.
            bundle.classLoader = DeliveryAddressFormFragmentArgs::class.java.classLoader
            val __args: ParcelColombiaCity?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)
                ) {
                    // A key stored with a null value reads back as null, the same as a missing
                    // key.
                    __args = bundle.get("args") as ParcelColombiaCity?
                } else {
                    throw UnsupportedOperationException(ParcelColombiaCity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return DeliveryAddressFormFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryAddressFormFragmentArgs {
            // Mirrors fromBundle and reads the same "args" key. An absent key gives null, and a
            // ParcelColombiaCity that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException.
            val __args: ParcelColombiaCity?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(ParcelColombiaCity::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelColombiaCity::class.java)
                ) {
                    __args = savedStateHandle.get<Any?>("args") as ParcelColombiaCity?
                } else {
                    throw UnsupportedOperationException(ParcelColombiaCity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return DeliveryAddressFormFragmentArgs(__args)
        }
    }
}
