/*
 * Packs and unpacks the navigation arguments for the restaurant detail screen: a required
 * restaurant plus latitude, longitude and a delivery-section flag that default to 0f, 0f and
 * false. toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 * Both pairs use the same string keys, so a key renamed on one side breaks the round trip. The
 * readers throw IllegalArgumentException when the restaurant is missing or null, and fill in the
 * defaults when an optional key is absent.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.model.parcelize.ParcelizeRestaurant
import java.io.Serializable

data class RestaurantDetailFragmentArgs(
  val restaurant: ParcelizeRestaurant,
  val latitude: Float = 0f,
  val longitude: Float = 0f,
  val isDeliverySection: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the instance, so every call takes the same branch.
    // Parcelable wins when ParcelizeRestaurant implements both interfaces. If it implements
    // neither, UnsupportedOperationException is thrown before any key is written.
    if (Parcelable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
      result.putParcelable("restaurant", this.restaurant as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
      result.putSerializable("restaurant", this.restaurant as Serializable)
    } else {
      throw UnsupportedOperationException(ParcelizeRestaurant::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The optional values are always written, even when they equal their defaults, so a round trip
    // keeps 0f coordinates as real entries.
    result.putFloat("latitude", this.latitude)
    result.putFloat("longitude", this.longitude)
    result.putBoolean("isDeliverySection", this.isDeliverySection)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
      // SavedStateHandle.set takes the Parcelable value as is, so no cast is needed, unlike the
      // Serializable branch below.
      result.set("restaurant", this.restaurant)
    } else if (Serializable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
      result.set("restaurant", this.restaurant as Serializable)
    } else {
      throw UnsupportedOperationException(ParcelizeRestaurant::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("latitude", this.latitude)
    result.set("longitude", this.longitude)
    result.set("isDeliverySection", this.isDeliverySection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestaurantDetailFragmentArgs {
      // The Bundle needs a class loader that can find app classes to unmarshal
      // ParcelizeRestaurant. Without it, reading a bundle restored from a parcel can fail.
      bundle.setClassLoader(RestaurantDetailFragmentArgs::class.java.classLoader)
      val __restaurant : ParcelizeRestaurant?
      if (bundle.containsKey("restaurant")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelizeRestaurant::class.java)) {
          // bundle.get returns an untyped value, and the nullable cast lets a stored null reach
          // the explicit null check below. A non-null value of some other type makes the cast
          // throw ClassCastException.
          __restaurant = bundle.get("restaurant") as ParcelizeRestaurant?
        } else {
          throw UnsupportedOperationException(ParcelizeRestaurant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__restaurant == null) {
          throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
      }
      val __latitude : Float
      if (bundle.containsKey("latitude")) {
        // When the key is absent, the fallback below is the same 0f as the constructor default. A
        // bundle built without coordinates therefore yields latitude 0f and longitude 0f.
        __latitude = bundle.getFloat("latitude")
      } else {
        __latitude = 0f
      }
      val __longitude : Float
      if (bundle.containsKey("longitude")) {
        __longitude = bundle.getFloat("longitude")
      } else {
        __longitude = 0f
      }
      val __isDeliverySection : Boolean
      if (bundle.containsKey("isDeliverySection")) {
        __isDeliverySection = bundle.getBoolean("isDeliverySection")
      } else {
        __isDeliverySection = false
      }
      return RestaurantDetailFragmentArgs(__restaurant, __latitude, __longitude, __isDeliverySection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestaurantDetailFragmentArgs {
      val __restaurant : ParcelizeRestaurant?
      if (savedStateHandle.contains("restaurant")) {
        __restaurant = savedStateHandle["restaurant"]
        if (__restaurant == null) {
          throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
      }
      val __latitude : Float?
      if (savedStateHandle.contains("latitude")) {
        __latitude = savedStateHandle["latitude"]
        // Here a key that is present but holds null throws, while an absent key falls back to 0f.
        // For example, set("latitude", null) fails, but never setting latitude gives 0f.
        if (__latitude == null) {
          throw IllegalArgumentException("Argument \"latitude\" of type float does not support null values")
        }
      } else {
        __latitude = 0f
      }
      val __longitude : Float?
      if (savedStateHandle.contains("longitude")) {
        __longitude = savedStateHandle["longitude"]
        if (__longitude == null) {
          throw IllegalArgumentException("Argument \"longitude\" of type float does not support null values")
        }
      } else {
        __longitude = 0f
      }
      val __isDeliverySection : Boolean?
      if (savedStateHandle.contains("isDeliverySection")) {
        __isDeliverySection = savedStateHandle["isDeliverySection"]
        if (__isDeliverySection == null) {
          throw IllegalArgumentException("Argument \"isDeliverySection\" of type boolean does not support null values")
        }
      } else {
        __isDeliverySection = false
      }
      return RestaurantDetailFragmentArgs(__restaurant, __latitude, __longitude, __isDeliverySection)
    }
  }
}
