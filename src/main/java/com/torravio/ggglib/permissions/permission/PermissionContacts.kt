package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupContacts

/**
 * Data class implementing Permission (extends Serializable)
 * Stores the implementation to simply work with resources permissions
 *
 * The permission name itself is taken from the permission group field
 */
data class PermissionContacts(
    override val permissionGroup: PermissionGroupContacts,
    override val rationale: String
) : Permission
