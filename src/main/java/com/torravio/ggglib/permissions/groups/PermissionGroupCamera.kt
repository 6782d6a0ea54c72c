package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group CAMERA permission
 */
enum class PermissionGroupCamera(override val permission: String) : PermissionGroup {

    /**
     * CAMERA Enum for CAMERA permissions
     */
    CAMERA(Manifest.permission.CAMERA)
}
