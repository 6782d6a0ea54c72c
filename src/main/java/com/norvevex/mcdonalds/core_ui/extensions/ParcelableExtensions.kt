package com.norvevex.mcdonalds.core_ui.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

/**
 * Provide lighter method [getParcelableExtra] for better compatibility with the version of Android
 */
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? = when {
    // The class-checked lookup is used from API 33 and returns null when the stored value is not
    // of type T.
    hasTiramisu33() -> IntentCompat.getParcelableExtra(this, key, T::class.java)
    else -> this.getParcelableExtra(key)
}

/**
 * Provide lighter method [getParcelable] for better compatibility with the version of Android
 */
inline fun <reified T : Parcelable> Bundle.parcelableExtra(key: String): T? = when {
    hasTiramisu33() -> BundleCompat.getParcelable(this, key, T::class.java)
    else -> this.getParcelable(key)
}

/**
 * Provide lighter method [getParcelableArrayList] for better compatibility with the version of Android
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayListExtra(key: String): ArrayList<T>? = when {
    // As with single values, the element type is checked only on API 33 and later.
    hasTiramisu33() -> BundleCompat.getParcelableArrayList(this, key, T::class.java)
    else -> this.getParcelableArrayList(key)
}

/**
 * Provide lighter method [getParcelableArrayListExtra] for better compatibility with the version of Android
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): ArrayList<T>? = when {
    hasTiramisu33() -> IntentCompat.getParcelableArrayListExtra(this, key, T::class.java)
    else -> this.getParcelableArrayListExtra(key)
}
