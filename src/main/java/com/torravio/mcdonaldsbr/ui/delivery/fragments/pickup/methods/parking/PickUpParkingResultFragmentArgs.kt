/*
 * Carries one required OrderPickingMethodArgs value between navigation destinations under the key
 * "args". toBundle and toSavedStateHandle decide at runtime whether to store it as Parcelable or
 * Serializable, and throw if it is neither. fromBundle and fromSavedStateHandle read the same key
 * back and reject both a missing key and a null value. Whatever writes the arguments and whatever
 * reads them must therefore agree on the "args" key.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpParkingResultFragmentArgs(
  val args: OrderPickingMethodArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-then-Serializable order as toBundle, so either container holds
    // the value in the same form.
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
    fun fromBundle(bundle: Bundle): PickUpParkingResultFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the app's own
      // OrderPickingMethodArgs class from its stored form.
      bundle.classLoader = PickUpParkingResultFragmentArgs::class.java.classLoader
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // A single get reads the value back whichever way it was stored, and the nullable cast
          // lets a stored null reach the explicit check below.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported with its own message, separate from a
        // missing key.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpParkingResultFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpParkingResultFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        // No Parcelable or Serializable check is made here, because the handle returns the stored
        // object and the typed read only casts it.
        __args = savedStateHandle["args"]
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpParkingResultFragmentArgs(__args)
    }
  }
}
