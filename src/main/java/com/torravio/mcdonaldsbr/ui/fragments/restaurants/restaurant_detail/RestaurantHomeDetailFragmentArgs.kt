/*
 * Wraps a single required navigation argument, a RestaurantHomeDetailArgs stored under the key
 * "args", and converts it to and from either a Bundle or a SavedStateHandle. When writing, the
 * code checks by reflection at runtime whether the type implements Parcelable or Serializable and
 * stores it in that form. When reading, it accepts either form and casts the value back. Both
 * readers throw IllegalArgumentException when the key is absent or holds null, so the wrapped
 * value is never null.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RestaurantHomeDetailFragmentArgs(
  val args: RestaurantHomeDetailArgs
) : NavArgs {
  /**
   * Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
   * If the type implements neither, the method throws UnsupportedOperationException rather than
   * returning a Bundle without the key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(RestaurantHomeDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a SavedStateHandle with set, using the same key and the same
   * Parcelable-before-Serializable order so that fromSavedStateHandle can read the value back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(RestaurantHomeDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantHomeDetailFragmentArgs {
      // The class loader is set before any read so that the value is unparcelled with the class
      // loader of this class.
      bundle.classLoader = RestaurantHomeDetailFragmentArgs::class.java.classLoader
      val __args : RestaurantHomeDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
          // get returns the stored object whether it was put as Parcelable or Serializable, so one
          // cast covers both cases. A non-null value of another type fails this cast with
          // ClassCastException.
          __args = bundle.get("args") as RestaurantHomeDetailArgs?
        } else {
          throw UnsupportedOperationException(RestaurantHomeDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present yet hold null, for example after putParcelable("args", null).
        // That case gets its own message, distinct from a missing key.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return RestaurantHomeDetailFragmentArgs(__args)
    }

    /**
     * Unlike fromBundle, this sets no class loader and reads the value with a typed get from the
     * handle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantHomeDetailFragmentArgs {
      val __args : RestaurantHomeDetailArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RestaurantHomeDetailArgs::class.java)) {
          __args = savedStateHandle.get<RestaurantHomeDetailArgs?>("args")
        } else {
          throw UnsupportedOperationException(RestaurantHomeDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return RestaurantHomeDetailFragmentArgs(__args)
    }
  }
}
