/*
 * Short aliases for Android permission strings, including the default location request list.
 */
package com.torravio.mcdonalds.core.device.permissions

import android.Manifest

const val PERMISSION_CAMERA = Manifest.permission.CAMERA
const val PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
const val PERMISSION_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
