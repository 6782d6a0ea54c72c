/*
 * Holds one optional ProductMenuDetailArgs for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "args". Every method checks the
 * declared class at runtime and tries Parcelable before Serializable. Writing silently stores
 * nothing if the class is neither. Reading throws only when the key is present and the class is
 * neither.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProductMenuDetailFragmentArgs(
	val args: ProductMenuDetailArgs? = null
) : NavArgs {
	/**
	 * Because Parcelable is checked first, a class implementing both interfaces is stored as a
	 * parcelable. A null args is still written under the key, and a read of it returns null.
	 */
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
			result.putParcelable("args", this.args as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
			result.putSerializable("args", this.args as Serializable?)
		}
		return result
	}

	/**
	 * Uses the same key and checks as toBundle, so either restore path reads back what either
	 * write path stored.
	 */
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
			result.set("args", this.args as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
			result.set("args", this.args as Serializable?)
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ProductMenuDetailFragmentArgs {
			// Pointing the bundle at this class's loader lets it rebuild app classes that the
			// framework's default loader may not find.
			bundle.classLoader = ProductMenuDetailFragmentArgs::class.java.classLoader
			val __args : ProductMenuDetailArgs?
			if (bundle.containsKey("args")) {
				if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
					// The unchecked cast turns any other type stored under "args" into a
					// ClassCastException here.
					__args = bundle.get("args") as ProductMenuDetailArgs?
				} else {
					throw UnsupportedOperationException(ProductMenuDetailArgs::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				// A missing key gives null, matching the constructor default, so the destination
				// can open with no arguments.
				__args = null
			}
			return ProductMenuDetailFragmentArgs(__args)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				ProductMenuDetailFragmentArgs {
			val __args : ProductMenuDetailArgs?
			if (savedStateHandle.contains("args")) {
				if (Parcelable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java) ||
						Serializable::class.java.isAssignableFrom(ProductMenuDetailArgs::class.java)) {
					__args = savedStateHandle.get<ProductMenuDetailArgs?>("args")
				} else {
					throw UnsupportedOperationException(ProductMenuDetailArgs::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__args = null
			}
			return ProductMenuDetailFragmentArgs(__args)
		}
	}
}
