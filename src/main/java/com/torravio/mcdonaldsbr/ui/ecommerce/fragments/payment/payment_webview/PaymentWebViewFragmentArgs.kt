/*
 * Carries one required PaymentParcel under the key "args" for navigation and converts it to and
 * from a Bundle or a SavedStateHandle. Writers store it as Parcelable or Serializable depending on
 * which interface the class implements, and throw UnsupportedOperationException if it implements
 * neither. Readers require the key to be present with a non-null value and otherwise throw
 * IllegalArgumentException.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentWebViewFragmentArgs(
  val args: PaymentParcel
) : NavArgs {
  /**
   * Parcelable is checked first, so a class implementing both interfaces is stored as Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so the branch is the same for every call and the
    // cast below cannot fail.
    if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentParcel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order as toBundle, so both containers hold the value under the same key
   * and type.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentParcel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      // The class loader must be set before get, so unmarshalling can resolve the app's
      // PaymentParcel class.
      bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
      val __args : PaymentParcel?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
          // A value of another type under "args" makes this cast throw ClassCastException rather
          // than IllegalArgumentException.
          __args = bundle.get("args") as PaymentParcel?
        } else {
          throw UnsupportedOperationException(PaymentParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value fails separately from a missing key, giving a distinct
        // message.
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing argument always fails instead of falling back.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebViewFragmentArgs {
      val __args : PaymentParcel?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
          __args = savedStateHandle.get<PaymentParcel?>("args")
        } else {
          throw UnsupportedOperationException(PaymentParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__args)
    }
  }
}
