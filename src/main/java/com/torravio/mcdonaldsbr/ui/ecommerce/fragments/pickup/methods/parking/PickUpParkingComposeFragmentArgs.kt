/*
 * Holds the one required OrderPickingMethodArgs value for a navigation destination and moves it in
 * and out of a Bundle or a SavedStateHandle, always under the key "args". The two writers store it
 * as Parcelable when OrderPickingMethodArgs implements Parcelable, otherwise as Serializable, and
 * the two companion readers fetch it back from that same key. Reading throws
 * IllegalArgumentException when the key is absent or holds null. Every path throws
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable. Writers and
 * readers share the literal key, so changing it in one place alone breaks the round trip.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

/**
 * As a data class, its equality, hashCode and copy depend only on args, and implementing NavArgs
 * lets navigation code treat it as this destination's argument holder.
 */
data class PickUpParkingComposeFragmentArgs(
  public val args: OrderPickingMethodArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class, not the runtime object, so every call takes the same
    // branch, and Parcelable wins when the type implements both interfaces.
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
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PickUpParkingComposeFragmentArgs {
      // Setting this class's loader before reading lets the bundle resolve the stored object's
      // class when it unparcels it.
      bundle.setClassLoader(PickUpParkingComposeFragmentArgs::class.java.classLoader)
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The cast targets a nullable type, so a stored null gets through here and is rejected
          // below, while a stored value of another type fails with ClassCastException.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpParkingComposeFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpParkingComposeFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The type parameter is not checked at runtime here, so a wrong stored type surfaces
          // only when the value is used as OrderPickingMethodArgs.
          __args = savedStateHandle.get<OrderPickingMethodArgs?>("args")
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
      return PickUpParkingComposeFragmentArgs(__args)
    }
  }
}
