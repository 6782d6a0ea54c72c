/*
 * Each function is true when the device's API level is at least the number in its name, so later
 * releases pass too.
 */
package com.torravio.mcdonaldsbr.utils

import android.os.Build

fun hasLollipop22() = Build.VERSION.SDK_INT >= 22

fun hasMarshmallow23() = Build.VERSION.SDK_INT >= 23

fun hasNougat24() = Build.VERSION.SDK_INT >= 24

fun hasNougat25() = Build.VERSION.SDK_INT >= 25

fun hasOreo26() = Build.VERSION.SDK_INT >= 26

fun hasOreo27() = Build.VERSION.SDK_INT >= 27

fun hasPie28() = Build.VERSION.SDK_INT >= 28
