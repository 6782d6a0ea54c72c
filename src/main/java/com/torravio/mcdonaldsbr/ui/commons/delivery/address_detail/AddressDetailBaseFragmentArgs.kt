/*
 * Converts one optional ParcelDirectionPredicted between a Bundle or SavedStateHandle and a typed
 * object, always under the key "args". toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back. All four must therefore agree on that key and
 * on checking Parcelable before Serializable.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import java.io.Serializable

public data class AddressDetailBaseFragmentArgs(
  public val args: ParcelDirectionPredicted? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored with
    // putParcelable. If it implements neither, nothing is written and the returned Bundle is
    // empty.
    if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      // A null args still takes this branch and is stored as a null value under the key, so
      // containsKey later returns true and fromBundle yields null.
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddressDetailBaseFragmentArgs {
      // Setting the class loader lets a stored Parcelable be unmarshalled with the app's own
      // classes when the Bundle has come back from a parcel.
      bundle.classLoader = AddressDetailBaseFragmentArgs::class.java.classLoader
      val __args : ParcelDirectionPredicted?
      if (bundle.containsKey("args")) {
        // A present key whose type implements neither interface throws instead of returning a
        // wrongly typed value.
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          __args = bundle.get("args") as ParcelDirectionPredicted?
        } else {
          throw UnsupportedOperationException(ParcelDirectionPredicted::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null, the same as the constructor default, so an empty Bundle
        // produces AddressDetailBaseFragmentArgs(null).
        __args = null
      }
      return AddressDetailBaseFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressDetailBaseFragmentArgs {
      val __args : ParcelDirectionPredicted?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelDirectionPredicted::class.java)) {
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(ParcelDirectionPredicted::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return AddressDetailBaseFragmentArgs(__args)
    }
  }
}
