/*
 * Holds the Android fine-location and camera permission strings as compile-time constants.
 */
package com.torravio.mcdonalds.ui.device.permissions

import android.Manifest

const val PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
const val PERMISSION_CAMERA = Manifest.permission.CAMERA
