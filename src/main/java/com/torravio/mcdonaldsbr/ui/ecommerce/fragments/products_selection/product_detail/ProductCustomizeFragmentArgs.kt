/*
 * Moves one required ProductCustomizeArgs value, under the key "args", between a typed wrapper and
 * either an Android Bundle or a SavedStateHandle. On writing, the code checks at runtime whether
 * the type implements Parcelable or Serializable and stores it that way. On reading, it needs the
 * key to be present and its value to be non-null, and it throws IllegalArgumentException
 * otherwise. toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle, and both sides rely on the same "args" key.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductCustomizeFragmentArgs(
  val args: ProductCustomizeArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // This branch runs only when the type implements neither interface, so the failure shows up
      // when the method is called, not when it is compiled.
      throw UnsupportedOperationException(ProductCustomizeArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same order of checks as in toBundle keeps the saved-state and Bundle paths storing the
    // value the same way.
    if (Parcelable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ProductCustomizeArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductCustomizeFragmentArgs {
      // Setting the class loader first lets the Bundle rebuild a parcelled ProductCustomizeArgs
      // with the app's own classes when get is called.
      bundle.setClassLoader(ProductCustomizeFragmentArgs::class.java.classLoader)
      val __args : ProductCustomizeArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below.
          __args = bundle.get("args") as ProductCustomizeArgs?
        } else {
          throw UnsupportedOperationException(ProductCustomizeArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value gets its own message, separate from a missing
        // key.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProductCustomizeFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductCustomizeFragmentArgs {
      val __args : ProductCustomizeArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductCustomizeArgs::class.java)) {
          // The typed get returns whatever was stored under "args", so a value of some other type
          // would fail here on the cast.
          __args = savedStateHandle.get<ProductCustomizeArgs?>("args")
        } else {
          throw UnsupportedOperationException(ProductCustomizeArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProductCustomizeFragmentArgs(__args)
    }
  }
}
