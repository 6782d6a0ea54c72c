package com.norvevex.mcdonalds.core_ui.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Added for compatibility to obtain extras through a Datatype type and generic = parcelable.
 * Extended for its compatibility with Android 13, [More information in this link](https://developer.android.com/reference/android/content/Intent#getParcelableExtra(java.lang.String,%20java.lang.Class%3CT%3E)).
 *
 * @param name Name of the key with which the Extra data is accessed.
 * @param clazz Class to which Extra data is casted.
 */
@Suppress("DEPRECATION")
fun <T : Parcelable?> Intent.parcelableExtra(name: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(
        name,
        clazz
    ) else getParcelableExtra(name)

/**
 * Added for compatibility to obtain extras through a Datatype type and generic = parcelable.
 * Extended for its compatibility with Android 13, [More information in this link](https://developer.android.com/reference/android/content/Intent#getParcelableExtra(java.lang.String,%20java.lang.Class%3CT%3E)).
 *
 * @param name Name of the key with which the Extra data is accessed.
 * @param clazz Class to which Extra data is casted.
 */
@Suppress("DEPRECATION")
fun <T : Parcelable?> Bundle.parcelable(name: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
        name,
        clazz
    ) else getParcelable(name)
