/*
 * Holds the single required "args" navigation argument of the picking method screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "args", the key the
 * ViewModel reads. Every writer and reader checks at run time whether PickingMethodsArgs is
 * Parcelable or Serializable, trying Parcelable first. If the type is neither, each of them throws
 * UnsupportedOperationException. The readers also reject a missing key or a stored null with
 * IllegalArgumentException.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OrderPickingMethodsFragmentArgs(
  val args: PickingMethodsArgs,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // When the type implements both interfaces, it is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Produces the same content as toBundle, for tests or callers that build a SavedStateHandle
   * directly.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPickingMethodsFragmentArgs {
      // Sets the class loader so the stored PickingMethodsArgs class can be resolved when the
      // value is read back.
      bundle.setClassLoader(OrderPickingMethodsFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("args")) {
        val args : PickingMethodsArgs?
        if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          // The cast is unchecked at this point, so a value of another type under "args" fails
          // later when it is used as PickingMethodsArgs.
          args = bundle.get("args") as PickingMethodsArgs?
        } else {
          throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is treated as a caller error, not as a missing argument.
        if (args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
        return OrderPickingMethodsFragmentArgs(args)
      } else {
        // There is no default, so opening the screen without "args" fails here.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPickingMethodsFragmentArgs {
      if (savedStateHandle.contains("args")) {
        val args : PickingMethodsArgs?
        if (Parcelable::class.java.isAssignableFrom(PickingMethodsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PickingMethodsArgs::class.java)) {
          // Unlike fromBundle, no class loader is set, because the handle already holds the
          // object.
          args = savedStateHandle.get<PickingMethodsArgs?>("args")
        } else {
          throw UnsupportedOperationException(PickingMethodsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
        return OrderPickingMethodsFragmentArgs(args)
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
