package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group SENSORS permission
 */
enum class PermissionGroupSensors(override val permission: String) : PermissionGroup {
    /**
     * SENSORS Enum for SENSORS permissions
     */
    BODY_SENSORS(Manifest.permission.BODY_SENSORS)
}
