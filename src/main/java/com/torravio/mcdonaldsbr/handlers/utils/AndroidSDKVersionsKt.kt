/*
 * Each helper reports whether the device's API level is at or above one release. It compares
 * Build.VERSION.SDK_INT with a Build.VERSION_CODES constant, and the number in each name is that
 * level.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.os.Build

fun hasOreo26() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun hasOreo27() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

fun hasPie28() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun hasQuinceTart29() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun hasVelvetCake30() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun hasSnowCone31() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * S_V2 is API 32, the second release under the S codename, which is why two SnowCone helpers
 * exist.
 */
fun hasSnowCone32() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2

fun hasTiramisu33() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
