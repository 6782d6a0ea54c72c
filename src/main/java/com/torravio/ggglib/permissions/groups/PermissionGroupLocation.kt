package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group LOCATION permission
 */
enum class PermissionGroupLocation(override val permission: String) : PermissionGroup {
    /**
     * LOCATION Enum for LOCATION permissions
     */
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    /**
     * Fine and coarse location are separate entries, so each one is requested and granted on its
     * own.
     */
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION)
}
