package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupLocation

/**
 * Data class implementing Permission (extends Serializable)
 * Stores the implementation to simply work with resources permissions
 *
 * The permission name itself is taken from the permission group field
 */
data class PermissionLocation(
        override val permissionGroup: PermissionGroupLocation,
        override val rationale: String
) : Permission
