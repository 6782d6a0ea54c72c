/*
 * Reads Parcelable values and ArrayLists from Intents and Bundles. When hasTiramisu33() is true it
 * uses the getters that take the reified T's Class. Otherwise it uses the older untyped getters,
 * with their deprecation warnings suppressed, and T only fixes the result's static type.
 */
package com.torravio.mcdonaldsbr.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? = when {
    hasTiramisu33() -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Bundle.parcelableExtra(key: String): T? = when {
    hasTiramisu33() -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayListExtra(key: String): ArrayList<T>? = when {
    hasTiramisu33() -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): ArrayList<T>? = when {
    hasTiramisu33() -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}
