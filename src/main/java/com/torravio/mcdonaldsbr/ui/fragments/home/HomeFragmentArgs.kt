/*
 * Carries one navigation argument, the boolean forceHomeUpdate, to the home destination. It
 * converts to and from a Bundle and a SavedStateHandle under the same key. When the key is absent,
 * both readers fall back to false, which matches the constructor default.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val forceHomeUpdate: Boolean = false
) : NavArgs {
    /**
     * Writes the flag under the same key that fromBundle reads, so a round trip keeps the value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("forceHomeUpdate", this.forceHomeUpdate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("forceHomeUpdate", this.forceHomeUpdate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __forceHomeUpdate : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("forceHomeUpdate")) {
                __forceHomeUpdate = bundle.getBoolean("forceHomeUpdate")
            } else {
                __forceHomeUpdate = false
            }
            return HomeFragmentArgs(__forceHomeUpdate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // Nullable because a SavedStateHandle can hold null under a key that is present. That
            // case is rejected below instead of falling back to false.
            val __forceHomeUpdate : Boolean?
            if (savedStateHandle.contains("forceHomeUpdate")) {
                __forceHomeUpdate = savedStateHandle["forceHomeUpdate"]
                if (__forceHomeUpdate == null) {
                    throw IllegalArgumentException("Argument \"forceHomeUpdate\" of type boolean does not support null values")
                }
            } else {
                __forceHomeUpdate = false
            }
            return HomeFragmentArgs(__forceHomeUpdate)
        }
    }
}
