/*
 * Carries the optional nutritional-info argument under the key "args", in either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back. On write, the code checks the argument type at run time to
 * choose Parcelable or Serializable storage. On read, it throws for a type that is neither.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProductNutritionalInfoFragmentArgs(
    val args: ProductNutritionalInfoArgs? = null
) : NavArgs {
    /**
     * The cast warning is suppressed because the branch taken has already shown that the type
     * implements the interface. Parcelable is tried first, so a type implementing both is stored
     * as Parcelable, and one implementing neither leaves the bundle empty.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
            // A null args still stores the key with a null value. fromBundle then finds the key
            // and returns null args.
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductNutritionalInfoFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the app's own
            // argument class.
            bundle.classLoader = ProductNutritionalInfoFragmentArgs::class.java.classLoader
            val __args : ProductNutritionalInfoArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
                    __args = bundle.get("args") as ProductNutritionalInfoArgs?
                } else {
                    throw UnsupportedOperationException(ProductNutritionalInfoArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error: it yields null args, the same as the constructor
                // default.
                __args = null
            }
            return ProductNutritionalInfoFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductNutritionalInfoFragmentArgs {
            val __args : ProductNutritionalInfoArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductNutritionalInfoArgs::class.java)) {
                    // Unlike fromBundle, this sets no class loader, and the stored value is
                    // returned as the declared argument type.
                    __args = savedStateHandle.get("args")
                } else {
                    throw UnsupportedOperationException(ProductNutritionalInfoArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return ProductNutritionalInfoFragmentArgs(__args)
        }
    }
}
