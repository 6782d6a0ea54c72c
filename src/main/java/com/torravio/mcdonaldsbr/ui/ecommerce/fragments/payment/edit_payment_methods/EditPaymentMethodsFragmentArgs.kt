/*
 * Converts the fragment's single optional "args" value between this data class and the Bundle or
 * SavedStateHandle forms used by AndroidX Navigation. Both directions use the same "args" key.
 * Because EditCardOrderArgs implements Parcelable, the Parcelable branches are the ones taken, and
 * the Serializable and exception branches come into play only if that type stops being Parcelable.
 * A missing key gives null args rather than an error.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditPaymentMethodsFragmentArgs(
  val args: EditCardOrderArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null args value is still stored under the key, so fromBundle later reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPaymentMethodsFragmentArgs {
      // The class loader is set first so the bundle can find the app's own Parcelable class when
      // it unparcels the stored value.
      bundle.setClassLoader(EditPaymentMethodsFragmentArgs::class.java.classLoader)
      val __args : EditCardOrderArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(EditCardOrderArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
          // Casting to the nullable type lets a stored null pass through, while a value of another
          // type throws ClassCastException here.
          __args = bundle.get("args") as EditCardOrderArgs?
        } else {
          throw UnsupportedOperationException(EditCardOrderArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return EditPaymentMethodsFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPaymentMethodsFragmentArgs {
      val __args : EditCardOrderArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(EditCardOrderArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(EditCardOrderArgs::class.java)) {
          // The typed get does no checking at this point, so a value of the wrong type under
          // "args" fails only when it is later used as EditCardOrderArgs.
          __args = savedStateHandle.get<EditCardOrderArgs?>("args")
        } else {
          throw UnsupportedOperationException(EditCardOrderArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return EditPaymentMethodsFragmentArgs(__args)
    }
  }
}
