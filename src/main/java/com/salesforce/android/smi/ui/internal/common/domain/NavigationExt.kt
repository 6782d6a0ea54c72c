package com.salesforce.android.smi.ui.internal.common.domain

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * SDK < 33 has an issue where they used unchecked casts.
 * This is a consolidation of our access patterns to allow us to disable the warnings.
 */
@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 added the typed overload; older levels fall back to the untyped call and an unchecked
    // cast, which cannot fail here but may yield a wrong type at the caller.
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as T?
}
