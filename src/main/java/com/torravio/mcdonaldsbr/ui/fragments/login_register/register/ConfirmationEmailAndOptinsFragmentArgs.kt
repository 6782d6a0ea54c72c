/*
 * Holds the arguments for the confirmation email and opt-ins screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "email", "dataType" and "customerDataIM". The
 * toBundle output uses the same keys and rules as the arguments Bundle from
 * LoginRegisterFragmentDirections, so fromBundle reads back what that action writes. When reading,
 * email and dataType must be present and non-null, or an IllegalArgumentException is thrown.
 * customerDataIM is optional and becomes null when its key is absent.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.domain.login_register.CustomerDataIm
import java.io.Serializable

/**
 * Unlike the directions factory, email and dataType have no defaults here, so code that builds
 * this class directly must supply both.
 */
data class ConfirmationEmailAndOptinsFragmentArgs(
  val email: String,
  val dataType: String,
  val customerDataIM: CustomerDataIm? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("dataType", this.dataType)
    // Parcelable is chosen first; if CustomerDataIm is neither type the key is left out, and
    // fromBundle then yields a null customerDataIM.
    if (Parcelable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
      result.putParcelable("customerDataIM", this.customerDataIM as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
      result.putSerializable("customerDataIM", this.customerDataIM as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads the result back into equal args.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("dataType", this.dataType)
    if (Parcelable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
      result.set("customerDataIM", this.customerDataIM as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
      result.set("customerDataIM", this.customerDataIM as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmationEmailAndOptinsFragmentArgs {
      // Sets the class loader so that a Parcelable CustomerDataIm can be unparceled with the app's
      // own classes when the Bundle is read.
      bundle.setClassLoader(ConfirmationEmailAndOptinsFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A key that holds null is rejected with its own message, apart from a missing key; for
        // example, a Bundle with "email" mapped to null throws the "marked as non-null" error.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __dataType : String?
      if (bundle.containsKey("dataType")) {
        __dataType = bundle.getString("dataType")
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      val __customerDataIM : CustomerDataIm?
      if (bundle.containsKey("customerDataIM")) {
        // The type check runs only when the key is present; a missing key gives null without any
        // check.
        if (Parcelable::class.java.isAssignableFrom(CustomerDataIm::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
          // bundle.get returns an untyped value, so anything under this key that is not a
          // CustomerDataIm fails the cast with a ClassCastException.
          __customerDataIM = bundle.get("customerDataIM") as CustomerDataIm?
        } else {
          throw UnsupportedOperationException(CustomerDataIm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customerDataIM = null
      }
      return ConfirmationEmailAndOptinsFragmentArgs(__email, __dataType, __customerDataIM)
    }

    /**
     * Applies the same rules as fromBundle, reading from the handle's stored values instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConfirmationEmailAndOptinsFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __dataType : String?
      if (savedStateHandle.contains("dataType")) {
        __dataType = savedStateHandle["dataType"]
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, customerDataIM is optional, and the type check throws only when the key
      // exists.
      val __customerDataIM : CustomerDataIm?
      if (savedStateHandle.contains("customerDataIM")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerDataIm::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerDataIm::class.java)) {
          __customerDataIM = savedStateHandle.get<CustomerDataIm?>("customerDataIM")
        } else {
          throw UnsupportedOperationException(CustomerDataIm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customerDataIM = null
      }
      return ConfirmationEmailAndOptinsFragmentArgs(__email, __dataType, __customerDataIM)
    }
  }
}
