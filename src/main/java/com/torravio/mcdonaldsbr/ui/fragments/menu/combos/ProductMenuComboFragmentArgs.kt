/*
 * Carries one optional ProductMenuDetailArgs value to and from a navigation destination under the
 * key "args". toBundle and toSavedStateHandle write it, choosing Parcelable or Serializable
 * storage by testing the declared class at runtime. fromBundle and fromSavedStateHandle read it
 * back, giving null when the key is absent and throwing UnsupportedOperationException when the
 * class implements neither interface. Both sides must use the same "args" key for a round trip to
 * work.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import java.io.Serializable

data class ProductMenuComboFragmentArgs(
    val args: ProductMenuDetailArgs? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The test checks the declared class, not the runtime object, so every call takes the
            // same branch; Parcelable is tried first, and if neither interface matches nothing is
            // written and the bundle stays empty.
            if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
                // A null args is still stored under the key, so fromBundle later finds the key and
                // reads back null.
                putParcelable("args", this@ProductMenuComboFragmentArgs.args as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
                putSerializable("args", this@ProductMenuComboFragmentArgs.args as Serializable?)
            }
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
                it["args"] = this@ProductMenuComboFragmentArgs.args as Parcelable?
            } else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
                it["args"] = this@ProductMenuComboFragmentArgs.args as Serializable?
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductMenuComboFragmentArgs {
            // The class loader is set before reading so a Parcelable value can be rebuilt with
            // this app's classes.
            bundle.classLoader = ProductMenuComboFragmentArgs::class.java.classLoader
            val __args : ProductMenuDetailArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)
                ) {
                    __args = bundle.get("args") as ProductMenuDetailArgs?
                } else {
                    throw UnsupportedOperationException(ProductMenuDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                // A missing key yields the same null as the constructor default.
                __args = null
            }
            return ProductMenuComboFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductMenuComboFragmentArgs {
            val __args : ProductMenuDetailArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)
                ) {
                    __args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(ProductMenuDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else {
                __args = null
            }
            return ProductMenuComboFragmentArgs(__args)
        }
    }
}
