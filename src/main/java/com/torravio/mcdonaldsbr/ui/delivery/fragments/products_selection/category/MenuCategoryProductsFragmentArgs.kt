/*
 * Carries an optional MenuCategoryProductsArgs value for navigation to the category products
 * screen, under the key "args". toBundle and fromBundle convert through a Bundle, while
 * toSavedStateHandle and fromSavedStateHandle convert through a SavedStateHandle. Both pairs
 * choose Parcelable or Serializable handling by checking the MenuCategoryProductsArgs class at
 * runtime. A missing key reads back as null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MenuCategoryProductsFragmentArgs(
  val args: MenuCategoryProductsArgs? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, the bundle is returned empty.
    if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (java.io.Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
      result.putSerializable("args", this.args as java.io.Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
      result.set("args", this.args)
    } else if (java.io.Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
      result.set("args", this.args as java.io.Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MenuCategoryProductsFragmentArgs {
      // The class loader is set before reading so that the stored value can be restored as this
      // package's type.
      bundle.classLoader = MenuCategoryProductsFragmentArgs::class.java.classLoader
      val __args : MenuCategoryProductsArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(MenuCategoryProductsArgs::class.java)) {
          __args = bundle.get("args") as MenuCategoryProductsArgs?
        } else {
          // Reached only when the key exists but the type supports neither form.
          throw UnsupportedOperationException(MenuCategoryProductsArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else  {
        __args = null
      }
      return MenuCategoryProductsFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MenuCategoryProductsFragmentArgs {
      val __args : MenuCategoryProductsArgs?
      if (savedStateHandle.contains("args")) {
        // A stored null also yields null here.
        __args = savedStateHandle.get<MenuCategoryProductsArgs?>("args")
      } else  {
        __args = null
      }
      return MenuCategoryProductsFragmentArgs(__args)
    }
  }
}
