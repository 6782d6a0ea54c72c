/*
 * Holds the optional navigation argument for the address detail screen, a single
 * ParcelDirectionPredicted stored under the "args" key. It converts to and from a Bundle or a
 * SavedStateHandle. Each conversion checks at runtime whether ParcelDirectionPredicted is
 * Parcelable or Serializable to choose how it is stored. A missing key produces args of null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail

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
    // Parcelable is checked first, so a type that is both Parcelable and Serializable is stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    // If the type is neither Parcelable nor Serializable, the returned bundle has no "args" entry.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.set("args", this.args)
    } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressDetailFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own Parcelable class when the
      // value is read.
      bundle.classLoader = AddressDetailFragmentArgs::class.java.classLoader
      val __args : ParcelDirectionPredicted?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          __args = bundle.get("args") as ParcelDirectionPredicted?
        } else {
          // This exception is thrown only when the key is present and the type is neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(ParcelDirectionPredicted::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return AddressDetailFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressDetailFragmentArgs {
      val __args : ParcelDirectionPredicted?
      if (savedStateHandle.contains("args")) {
        // Unlike fromBundle, there is no type check here, so a stored value of another type fails
        // the cast with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        __args = savedStateHandle["args"] as ParcelDirectionPredicted?
      } else {
        __args = null
      }
      return AddressDetailFragmentArgs(__args)
    }
  }
}
