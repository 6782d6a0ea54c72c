/*
 * Converts a ProductDetailArgs to and from a Bundle or a SavedStateHandle under the single key
 * "args". On writing, the storage call is chosen by checking the argument class at runtime;
 * because ProductDetailArgs is Parcelable, the Parcelable branch is the one taken. On reading, the
 * key must be present and hold a non-null value, or an IllegalArgumentException is thrown. A value
 * written by toBundle is therefore read back by fromBundle, and one written by toSavedStateHandle
 * by fromSavedStateHandle.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class ProductDetailFragmentArgs(
  val args: ProductDetailArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as
    // Parcelable; the final else throws only for a type implementing neither.
    if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The bundle is given this class's loader so it can recreate ProductDetailArgs from its
      // parcelled form; the default loader may not find app classes.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __args : ProductDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
          // The cast is to a nullable type so that a stored null reaches the explicit check below;
          // a value of some other type fails here with ClassCastException.
          __args = bundle.get("args") as ProductDetailArgs?
        } else {
          throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Because the argument has no default, an empty Bundle or one without "args" always fails
        // here rather than producing default args.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __args : ProductDetailArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
          __args = savedStateHandle.get("args") as ProductDetailArgs?
        } else {
          throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__args)
    }
  }
}
