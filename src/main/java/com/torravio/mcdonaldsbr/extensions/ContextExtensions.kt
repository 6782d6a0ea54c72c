package com.torravio.mcdonaldsbr.extensions

import android.content.Context

import androidx.core.content.ContextCompat

/**
 * Returns whole pixels, rounded, and at least 1 for any nonzero size.
 */
fun Context.dimen(res: Int): Int = resources.getDimensionPixelSize(res)

fun Context.color(resId: Int): Int = ContextCompat.getColor(this, resId)
