package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupCalendar

/**
 * Permission implementation to simplify the management of resources permission
 * PermissionCalendar for permissions included in CALENDAR Group
 */
data class PermissionCalendar(
        override val permissionGroup: PermissionGroupCalendar,
        override val rationale: String
) : Permission
