/*
 * Context and Activity helpers that hand off to Android resources, ContextCompat and the UI
 * extension library's conversions.
 */
package com.torravio.mcdonaldsbr.extensions

import android.content.Context

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.ContextWrapper
import com.torravio.mcdonalds.ui.extensions.dpToPx
import com.torravio.mcdonalds.ui.extensions.pxToDp
import com.torravio.mcdonalds.ui.extensions.screenWidth as displayWidth

/**
 * getDimensionPixelSize rounds to whole pixels and gives at least 1 px for any non-zero size.
 */
fun Context.dimen(res: Int): Int = resources.getDimensionPixelSize(res)

fun Context.color(resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.pxToDp(px: Int): Int = resources.pxToDp(px)

fun dpToPx(context: Context, dp: Int): Int = context.resources.dpToPx(dp)

/**
 * The import alias keeps this call on the library function rather than recursing into this
 * extension.
 */
fun Activity.screenWidth(): Float = displayWidth()

/**
 * The activity behind a context, looking through its ContextWrapper layers; null when there is none.
 */
tailrec fun unwrapActivity(context: Context?): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> unwrapActivity(context.baseContext)
    else -> null
}
