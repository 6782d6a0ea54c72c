/*
 * Carries a single string navigation argument stored under the key "args". It converts to and from
 * a Bundle or a SavedStateHandle. A missing key gives the default empty string, while a key that
 * is present but holds null throws.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentWebViewFragmentArgs(
  val args: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // The key is always written, so fromBundle on this bundle returns an equal instance.
    val result = Bundle()
    result.putString("args", this.args)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("args", this.args)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      // The class loader is set on the bundle before it is read.
      bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
      val __args : String
      // An absent key and a null value are handled differently: a bundle without "args" yields
      // args = "", while one holding null throws IllegalArgumentException.
      if (bundle.containsKey("args")) {
        __args = bundle.getString("args") ?:
            throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
      } else {
        __args = ""
      }
      return PaymentWebViewFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PaymentWebViewFragmentArgs {
      val __args : String?
      if (savedStateHandle.contains("args")) {
        __args = savedStateHandle["args"]
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
        }
      } else {
        __args = ""
      }
      return PaymentWebViewFragmentArgs(__args)
    }
  }
}
