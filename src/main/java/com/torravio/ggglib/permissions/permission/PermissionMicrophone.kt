package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupMicrophone

/**
 * Data class implementing Permission (extends Serializable)
 * Stores the implementation to simply work with resources permissions
 *
 * The permission name itself is taken from the permission group field
 */
data class PermissionMicrophone(
    override val permissionGroup: PermissionGroupMicrophone,
    override val rationale: String
) : Permission
