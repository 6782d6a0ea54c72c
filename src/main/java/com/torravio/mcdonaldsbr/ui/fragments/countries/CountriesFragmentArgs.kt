/*
 * Holds the one navigation argument of the countries screen, a CountriesOrigin stored under the
 * key "args" that defaults to INIT_APP. toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back, so writers and readers must share that key.
 * When reading, a missing key gives INIT_APP and a stored null throws IllegalArgumentException. If
 * the type is neither Parcelable nor Serializable, reading throws UnsupportedOperationException.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CountriesFragmentArgs(
    val args: CountriesOrigin = CountriesOrigin.INIT_APP,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // CountriesOrigin is stored as Parcelable when it implements that interface, otherwise as
        // Serializable. If it implements neither, nothing is written, and a reader then falls back
        // to INIT_APP.
        if (Parcelable::class.java.isAssignableFrom(CountriesOrigin::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CountriesOrigin::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CountriesOrigin::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CountriesOrigin::class.java)) {
            result.set("args", this.args as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesFragmentArgs {
            // The class loader is set before reading so the bundle can restore a stored
            // CountriesOrigin using this app's classes.
            bundle.classLoader = CountriesFragmentArgs::class.java.classLoader
            val __args: CountriesOrigin?
            if (bundle.containsKey("args")) {
                // A present key needs a Parcelable or Serializable type; only an absent key falls
                // through to the INIT_APP default.
                if (Parcelable::class.java.isAssignableFrom(CountriesOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(CountriesOrigin::class.java)
                ) {
                    __args = bundle.get("args") as CountriesOrigin?
                    if (__args == null) {
                        // An explicit null under the key is rejected, unlike a missing key, which
                        // gives the default.
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CountriesOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = CountriesOrigin.INIT_APP
            }
            return CountriesFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountriesFragmentArgs {
            val __args: CountriesOrigin?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(CountriesOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(CountriesOrigin::class.java)
                ) {
                    // These are the same rules as fromBundle: a missing key gives INIT_APP, and a
                    // stored null throws IllegalArgumentException.
                    __args = savedStateHandle.get<CountriesOrigin?>("args")
                    if (__args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CountriesOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = CountriesOrigin.INIT_APP
            }
            return CountriesFragmentArgs(__args)
        }
    }
}
