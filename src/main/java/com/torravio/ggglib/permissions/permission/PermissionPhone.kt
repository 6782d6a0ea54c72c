package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupPhone

/**
 * Data class implementing Permission (extends Serializable)
 * Stores the implementation to simply work with resources permissions
 *
 * The permission name itself is taken from the permission group field
 */
data class PermissionPhone(
    override val permissionGroup: PermissionGroupPhone,
    override val rationale: String
) : Permission
