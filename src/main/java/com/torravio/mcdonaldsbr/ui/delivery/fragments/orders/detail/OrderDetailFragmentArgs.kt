/*
 * Carries the single required OrderDetailArgs navigation argument under the key "args" and
 * converts it to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value. Each checks OrderDetailArgs' class at runtime to choose Parcelable or Serializable
 * storage. The companion's fromBundle and fromSavedStateHandle read the value back. They throw
 * IllegalArgumentException when the key is absent or holds null, so writers and readers must agree
 * on the same "args" key.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OrderDetailFragmentArgs(
  val args: OrderDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    // If neither matches, the call throws instead of returning a Bundle.
    if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      // SavedStateHandle takes the Parcelable value as is, so no cast is needed on this branch.
      result.set("args", this.args)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // Using this class's loader lets the Bundle unparcel the app's own OrderDetailArgs type when
      // the value is read.
      bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
      val __args : OrderDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          // Reading happens only after the key check, so a missing key and a stored null are
          // reported as different errors.
          __args = bundle.get("args") as OrderDetailArgs?
        } else {
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
      val __args : OrderDetailArgs?
      if (savedStateHandle.contains("args")) {
        // Unlike fromBundle, no Parcelable or Serializable check is made here. The key check and
        // the null check are the only validation.
        __args = savedStateHandle["args"]
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailFragmentArgs(__args)
    }
  }
}
