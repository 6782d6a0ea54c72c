/*
 * Converts the checkout screen's single optional "args" value, an OrderDetailArgs, between a data
 * class and the two navigation containers, Bundle and SavedStateHandle. toBundle and
 * toSavedStateHandle write the value under the key "args", and fromBundle and fromSavedStateHandle
 * read it back under that same key. Before each read or write, the code checks at runtime whether
 * OrderDetailArgs is Parcelable or Serializable, and that check decides how the value is stored.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import java.io.Serializable

/**
 * The default of null lets the screen open with no order details, and a missing key is read back
 * as that same null.
 */
public data class CheckoutFragmentArgs(
  public val args: OrderDetailArgs? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored as
    // Parcelable. If it is neither, nothing is written, and reading the Bundle back gives null.
    if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress(
      "DEPRECATION",
      "IMPLICIT_CAST_TO_ANY",
    )
    public fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // The class loader is set before reading, so that Parcelable values can be rebuilt using
      // this app's classes.
      bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
      val __args : OrderDetailArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          // A stored null comes back as null. A key that is present but holds a value of another
          // type fails at this cast.
          __args = bundle.get("args") as OrderDetailArgs?
        } else {
          // This is reached only when the key is present and OrderDetailArgs is neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return CheckoutFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckoutFragmentArgs {
      val __args : OrderDetailArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetailArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetailArgs::class.java)) {
          __args = savedStateHandle.get<OrderDetailArgs?>("args")
        } else {
          throw UnsupportedOperationException(OrderDetailArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return CheckoutFragmentArgs(__args)
    }
  }
}
