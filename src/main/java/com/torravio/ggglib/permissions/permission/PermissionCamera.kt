package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupCamera

/**
 * Permission implementation to simplify the management of resources permission
 * PermissionCamera for permissions included in CAMERA Group
 */
data class PermissionCamera(
    override val permissionGroup: PermissionGroupCamera,
    override val rationale: String
) : Permission
