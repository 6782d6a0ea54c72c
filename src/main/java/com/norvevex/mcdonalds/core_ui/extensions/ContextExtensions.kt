/*
 * Small Context and Activity helpers: resource lookups, a clipboard copy with an optional toast,
 * and a screen size read from the current window metrics, which the formatted resolution string is
 * built on.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Size
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Converts the dimension to whole pixels; a nonzero value never rounds down to 0.
 */
fun Context.dimen(@DimenRes res: Int) = resources.getDimensionPixelSize(res)

fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.copyToClipboard(text: CharSequence, toastText: String? = null) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
    // Shows a toast only when toastText is non-null; inside run, this is the string, hence
    // this@copyToClipboard.
    toastText?.run { Toast.makeText(this@copyToClipboard, this, Toast.LENGTH_SHORT).show() }
}

/**
 * A null Activity yields emptyString(); for example, a 1080 by 2340 window gives "1080x2340
 * pixeles".
 */
fun Activity?.getFormattedScreenResolution(): String =
    this?.getScreenSize()?.run {
        "${this.width}x${this.height} pixeles"
    } ?: emptyString()

fun Activity.getScreenSize(): Size {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    val bounds = metrics.bounds
    return Size(bounds.width(), bounds.height())
}
