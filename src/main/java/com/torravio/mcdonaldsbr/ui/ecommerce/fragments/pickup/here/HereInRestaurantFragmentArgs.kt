/*
 * Carries one navigation argument, the string under key "args", which defaults to the empty
 * string. fromBundle and fromSavedStateHandle read it with the same rules, and toBundle and
 * toSavedStateHandle write it back under that key, so a round trip keeps the value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HereInRestaurantFragmentArgs(
  val args: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HereInRestaurantFragmentArgs {
            // Sets the bundle's class loader to this class's before any value is read from it.
            bundle.classLoader = HereInRestaurantFragmentArgs::class.java.classLoader
            val __args : String?
            if (bundle.containsKey("args")) {
                __args = bundle.getString("args")
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                __args = ""
            }
            return HereInRestaurantFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HereInRestaurantFragmentArgs {
            val __args : String?
            if (savedStateHandle.contains("args")) {
                // Same rule as fromBundle: an absent key means empty, an explicit null throws.
                __args = savedStateHandle["args"]
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                __args = ""
            }
            return HereInRestaurantFragmentArgs(__args)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("args", this.args)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("args", this.args)
        return result
    }
}
