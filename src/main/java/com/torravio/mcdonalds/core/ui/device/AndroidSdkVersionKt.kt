/*
 * Top-level checks that the device's SDK_INT is at or above one Android API level each, from 22 to
 * 28; each returns true on that level and on every newer one.
 */
package com.torravio.mcdonalds.core.ui.device

import android.os.Build

fun hasLollipop22(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
}

fun hasMarshmallow23(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

fun hasNougat24(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}

/**
 * N_MR1 is API level 25, the second Nougat release.
 */
fun hasNougat25(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
}

fun hasOreo26(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * O_MR1 is API level 27, the second Oreo release.
 */
fun hasOreo27() : Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
}

fun hasPie28() : Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
