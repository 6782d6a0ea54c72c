/*
 * Holds the single navigation argument for the McAuto pickup screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "args". Each write path checks at runtime whether
 * OrderPickingMethodArgs implements Parcelable or Serializable, stores the value to match, and
 * throws UnsupportedOperationException if it implements neither. Each read path requires the key
 * to be present and its value to be non-null, and throws IllegalArgumentException otherwise. A
 * caller therefore gets either a complete instance or an exception, never a partly filled one.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

data class PickUpMcAutoFragmentArgs(
  val args: OrderPickingMethodArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      // SavedStateHandle.set takes a value of any type, so unlike putParcelable no cast is needed
      // on this branch.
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
    public fun fromBundle(bundle: Bundle): PickUpMcAutoFragmentArgs {
      // Without this app's class loader, the bundle may be unable to rebuild a custom Parcelable
      // and fail with ClassNotFoundException.
      bundle.setClassLoader(PickUpMcAutoFragmentArgs::class.java.classLoader)
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The cast targets the nullable type, so a stored null passes through here and is
          // rejected by the explicit check below instead of failing inside the cast.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null gets its own message, separate from the
        // missing-key case below.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpMcAutoFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpMcAutoFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the value is read
        // back with the type it was stored as.
        __args = savedStateHandle["args"]
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpMcAutoFragmentArgs(__args)
    }
  }
}
