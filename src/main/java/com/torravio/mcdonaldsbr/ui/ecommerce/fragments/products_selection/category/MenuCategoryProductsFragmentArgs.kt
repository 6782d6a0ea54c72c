/*
 * Holds the optional navigation argument for the category products screen and moves it into and
 * out of a Bundle or SavedStateHandle under the key "args". Each direction checks the class of
 * MenuCategoryProductsArgs at runtime and prefers Parcelable storage over Serializable. On
 * reading, a missing key gives null args, and a type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MenuCategoryProductsFragmentArgs(
    val args: MenuCategoryProductsArgs? = null
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, nothing is stored, and reading back gives null args.
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuCategoryProductsFragmentArgs {
            // The class loader is set before reading so the bundle can rebuild the custom args
            // type when it is unparcelled.
            bundle.classLoader = MenuCategoryProductsFragmentArgs::class.java.classLoader
            val __args : MenuCategoryProductsArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
                    // A key that holds a null value still counts as present and gives null args.
                    __args = bundle.get("args") as MenuCategoryProductsArgs?
                } else {
                    throw UnsupportedOperationException(MenuCategoryProductsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return MenuCategoryProductsFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MenuCategoryProductsFragmentArgs {
            val __args : MenuCategoryProductsArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
                    // The same rules as fromBundle apply: a missing key gives null args, and a
                    // stored null comes back as null.
                    __args = savedStateHandle.get<MenuCategoryProductsArgs?>("args")
                } else {
                    throw UnsupportedOperationException(MenuCategoryProductsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return MenuCategoryProductsFragmentArgs(__args)
        }
    }
}
