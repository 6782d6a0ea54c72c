/*
 * Wraps the single OrderPickingMethodArgs value that the parking pickup result destination
 * receives and converts it between that object and a Bundle or SavedStateHandle under the key
 * "args". toBundle and toSavedStateHandle pick Parcelable or Serializable storage from
 * OrderPickingMethodArgs's declared interfaces. fromBundle and fromSavedStateHandle read the same
 * key back and reject a missing key or a null value with IllegalArgumentException. A type that is
 * neither Parcelable nor Serializable makes every conversion throw UnsupportedOperationException.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import java.io.Serializable

/**
 * Equality and copy of this data class depend on args alone, and the NavArgs interface marks it as
 * the argument container for its destination.
 */
data class PickUpParkingResultFragmentArgs(
  public val args: OrderPickingMethodArgs,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because the check is on OrderPickingMethodArgs::class rather than on this.args, the branch
    // is fixed for the type, and a type implementing both interfaces is stored as Parcelable.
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
    public fun fromBundle(bundle: Bundle): PickUpParkingResultFragmentArgs {
      // The class loader must be set before the bundle is read, so that the stored object's class
      // can be resolved while unparcelling.
      bundle.setClassLoader(PickUpParkingResultFragmentArgs::class.java.classLoader)
      val __args : OrderPickingMethodArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // A stored null passes this nullable cast and is caught by the null check that follows,
          // while an unrelated stored type throws ClassCastException.
          __args = bundle.get("args") as OrderPickingMethodArgs?
        } else {
          throw UnsupportedOperationException(OrderPickingMethodArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is non-null, so a null that was explicitly stored is refused just as a
        // missing key is.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PickUpParkingResultFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickUpParkingResultFragmentArgs {
      val __args : OrderPickingMethodArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
          // The generic type is not verified at runtime here, so a mismatched stored value fails
          // only later, where it is used as OrderPickingMethodArgs.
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
      return PickUpParkingResultFragmentArgs(__args)
    }
  }
}
