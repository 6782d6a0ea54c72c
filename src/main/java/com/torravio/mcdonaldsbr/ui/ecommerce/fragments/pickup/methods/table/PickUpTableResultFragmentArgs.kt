/*
 * Holds the single required OrderPickingMethodArgs that the table result screen receives, and
 * converts it to and from the two containers navigation uses. fromBundle and fromSavedStateHandle
 * read the value under the key "args" and reject a missing key or a null value. toBundle and
 * toSavedStateHandle write it back under that same key, so a value written by one side can be read
 * by the other.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs

import java.io.Serializable

data class PickUpTableResultFragmentArgs(
  val args: OrderPickingMethodArgs
) : NavArgs {
  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi")
    public fun fromBundle(bundle: Bundle): PickUpTableResultFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app-defined Parcelable classes on read,
      // which the default loader may fail to find.
      bundle.classLoader = PickUpTableResultFragmentArgs::class.java.classLoader
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // A stored value of another type fails here with a ClassCastException rather than with
          // the argument errors below.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a key holding null raise separate errors, so the message shows which
        // case happened.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpTableResultFragmentArgs(__args)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PickUpTableResultFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // This reads through the handle's typed get instead of a Bundle, then applies the same
          // missing-key and null checks as fromBundle.
          __args = savedStateHandle["args"]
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
      return PickUpTableResultFragmentArgs(__args)
    }
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, as in the action's arguments getter, so both
    // writers store the same form.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    // The returned handle is new and holds only "args", so it shares no state with any handle
    // passed to fromSavedStateHandle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      result["args"] = this.args as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      result["args"] = this.args as Serializable
    } else {
      throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
