package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupCustom

/**
 * Permission implementation for a custom permission
 */
data class PermissionCustom(
    override val permissionGroup: PermissionGroupCustom,
    override val rationale: String
) : Permission
