package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group CALENDAR permission
 */
enum class PermissionGroupCalendar(override val permission: String) : PermissionGroup {
    /**
     * CALENDAR Enum for CALENDAR permissions
     */
    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    /**
     * Each entry maps to one manifest permission, so write access is requested separately from
     * read.
     */
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR)
}
