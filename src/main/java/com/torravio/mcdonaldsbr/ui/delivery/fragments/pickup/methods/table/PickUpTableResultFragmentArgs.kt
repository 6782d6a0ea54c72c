/*
 * Carries one required OrderPickingMethodArgs value between navigation destinations under the key
 * "args", in a Bundle or in a SavedStateHandle. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle. Each writer tries the Parcelable branch, then the
 * Serializable one, and throws UnsupportedOperationException if the type is neither. Both readers
 * throw IllegalArgumentException when the key is absent or holds null, so a built instance holds a
 * non-null value.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpTableResultFragmentArgs(
  val args: OrderPickingMethodArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored with
    // putParcelable.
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
    if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      // A Parcelable value goes into the handle as is, while the Serializable branch casts it
      // first.
      result.set("args", this.args)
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
    fun fromBundle(bundle: Bundle): PickUpTableResultFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a stored Parcelable can be
      // unmarshalled with the app's own classes.
      bundle.classLoader = PickUpTableResultFragmentArgs::class.java.classLoader
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // Whatever object sits under "args" is cast directly, so a value of another type fails
          // here with ClassCastException.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null passes containsKey and is rejected here.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpTableResultFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpTableResultFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        // Unlike fromBundle, there is no Parcelable or Serializable check when reading from the
        // handle.
        __args = savedStateHandle["args"]
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpTableResultFragmentArgs(__args)
    }
  }
}
