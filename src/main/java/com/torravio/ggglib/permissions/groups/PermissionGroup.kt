package com.torravio.ggglib.permissions.groups

/**
 *  Interface for groups of permission, implemented by the group enums
 *  Each enum entry holds one permission of the group
 */
interface PermissionGroup {
    /**
     * Android permission name of this group entry
     */
    val permission: String
}
