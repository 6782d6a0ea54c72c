/*
 * Carries one required ProductDetailArgs value under the key "args" and converts it to and from a
 * Bundle or a SavedStateHandle. Writing uses the Parcelable branch first, then the Serializable
 * branch, and throws UnsupportedOperationException if the type is neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null. The type checks are made on the
 * class, so every instance takes the same branch.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductDetailFragmentArgs(
  val args: ProductDetailArgs
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Setting the class loader lets the bundle unparcel ProductDetailArgs when it reads the
      // value.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __args : ProductDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
          // The unchecked cast throws ClassCastException if some other type was stored under
          // "args".
          __args = bundle.get("args") as ProductDetailArgs?
        } else {
          throw UnsupportedOperationException(ProductDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected the same way as a missing key, because the
        // property is non-null.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __args : ProductDetailArgs?
      if (savedStateHandle.contains("args")) {
        // Unlike fromBundle, this path makes no Parcelable or Serializable check and trusts the
        // stored type.
        __args = savedStateHandle.get<ProductDetailArgs?>("args")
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
