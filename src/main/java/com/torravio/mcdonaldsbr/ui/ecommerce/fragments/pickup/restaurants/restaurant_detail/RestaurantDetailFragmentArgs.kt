/*
 * Packs and unpacks the single required navigation argument of the restaurant detail screen, a
 * RestaurantDetailArgs value stored under the key "args". toBundle and toSavedStateHandle write
 * it, and the companion's fromBundle and fromSavedStateHandle read it back, so all four must keep
 * using the same key. Each path checks by reflection whether RestaurantDetailArgs is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither. Reading also throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import java.io.Serializable

data class RestaurantDetailFragmentArgs(
  val args: RestaurantDetailArgs
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a RestaurantDetailArgs that implements both is
   * stored with putParcelable. The check depends only on the class, so every call takes the same
   * branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so the
      // stored object's class can be found when the bundle is unmarshalled.
      bundle.classLoader = RestaurantDetailFragmentArgs::class.java.classLoader
      val __args : RestaurantDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          __args = bundle.get("args") as RestaurantDetailArgs?
        } else {
          throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a stored null both end in IllegalArgumentException, so the constructor
        // below never receives null.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return RestaurantDetailFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantDetailFragmentArgs {
      // Unlike fromBundle, no class loader is set here. A present key that maps to null still
      // fails the null check below.
      val __args : RestaurantDetailArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RestaurantDetailArgs::class.java)) {
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(RestaurantDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return RestaurantDetailFragmentArgs(__args)
    }
  }
}
