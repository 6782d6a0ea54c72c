package com.valrenix.components.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** These dp as pixels of the device's screen. */
@JvmName("intToDpDimension")
fun Int.toDpDimension(): Int = toDpDimension(this)

/** [value] dp as pixels of the device's screen. */
fun toDpDimension(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).toInt()

/** These sp as pixels, with the user's font scale of [context]. */
fun Float.toSpDimension(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics).toInt()

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true
