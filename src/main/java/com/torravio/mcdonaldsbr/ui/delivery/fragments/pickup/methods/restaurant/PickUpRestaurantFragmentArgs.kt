/*
 * Holds the single OrderPickingMethodArgs argument for the pick-up restaurant screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "args". The two writers pick
 * Parcelable or Serializable storage by testing the declared argument class. The two readers throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null argument.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpRestaurantFragmentArgs(
  val args: OrderPickingMethodArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not the runtime object, so every instance takes the same
    // branch, and Parcelable wins when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // This branch is reached only if OrderPickingMethodArgs implements neither interface, and
      // the message names the class for that case.
      throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      // Unlike toBundle, the Parcelable case stores the object with no cast, since
      // SavedStateHandle.set accepts any value.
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
    public fun fromBundle(bundle: Bundle): PickUpRestaurantFragmentArgs {
      // This sets the app's class loader on the bundle, so unparceling can find the
      // OrderPickingMethodArgs class.
      bundle.setClassLoader(PickUpRestaurantFragmentArgs::class.java.classLoader)
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The cast is to a nullable type, so a stored null passes through here and is rejected
          // by the clearer check below.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null and a key that is absent both throw, but with
        // different messages, which tells the two failures apart.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpRestaurantFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PickUpRestaurantFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        // This reader has no Parcelable or Serializable test, because the handle hands back
        // whatever object was stored.
        __args = savedStateHandle.get<OrderPickingMethodArgs?>("args")
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpRestaurantFragmentArgs(__args)
    }
  }
}
