/*
 * Boolean checks of the running device's API level, each comparing Build.VERSION.SDK_INT with a
 * fixed minimum; hasOreo27 answers true without reading it.
 */
package com.norvevex.mcdonalds.core_ui.utils

import android.os.Build

fun hasOreo27(): Boolean = true
fun hasPie28(): Boolean = Build.VERSION.SDK_INT >= 28
fun hasQuinceTart29(): Boolean = Build.VERSION.SDK_INT >= 29
fun hasVelvetCake30(): Boolean = Build.VERSION.SDK_INT >= 30
fun hasSnowCone31(): Boolean = Build.VERSION.SDK_INT >= 31
fun hasSnowCone32(): Boolean = Build.VERSION.SDK_INT >= 32
fun hasTiramisu33(): Boolean = Build.VERSION.SDK_INT >= 33
fun hasUpsideDownCake(): Boolean = Build.VERSION.SDK_INT >= 34
