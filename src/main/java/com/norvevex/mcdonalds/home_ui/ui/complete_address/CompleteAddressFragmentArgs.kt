/*
 * Carries one required CompleteAddressArgs value under the key "args" between navigation and the
 * fragment, turning it into a Bundle or SavedStateHandle and rebuilding it from either. The
 * writers choose Parcelable or Serializable storage by checking at runtime which interface
 * CompleteAddressArgs implements. The readers need the key to be present with a non-null value,
 * and throw IllegalArgumentException otherwise. A value written by toBundle can be read back by
 * fromBundle because both use the same key.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CompleteAddressFragmentArgs(
    val args: CompleteAddressArgs
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as
     * Parcelable; if it implements neither, nothing is written and UnsupportedOperationException
     * is thrown.
     */
    fun
       toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CompleteAddressArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable order as toBundle, but stores the value with set
     * under "args".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(CompleteAddressArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteAddressFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel an app class such as
            // CompleteAddressArgs.
            bundle.setClassLoader(CompleteAddressFragmentArgs::class.java.classLoader)
            val __args : CompleteAddressArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteAddressArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below; a stored value of another type throws ClassCastException here.
                    __args = bundle.get("args") as CompleteAddressArgs?
                } else {
                    throw UnsupportedOperationException(CompleteAddressArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor needs
                // a non-null value.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a missing key always fails.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CompleteAddressFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompleteAddressFragmentArgs {
            val __args : CompleteAddressArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteAddressArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompleteAddressArgs::class.java)) {
                    __args = savedStateHandle.get<CompleteAddressArgs?>("args")
                } else {
                    throw UnsupportedOperationException(CompleteAddressArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return CompleteAddressFragmentArgs(__args)
        }
    }
}
