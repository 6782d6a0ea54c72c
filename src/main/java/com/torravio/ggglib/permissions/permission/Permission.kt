package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroup
import java.io.Serializable

/**
 * Interface that makes the abstraction of a permission.
 * The Permission object should be passed to use the library.
 */
interface Permission : Serializable {

    /**
     * Permission name, taken from the permission group
     */
    val permission: String
        get() = permissionGroup.permission


    /**
     * Whichever group entry is stored here supplies the permission name, since the default getter
     * reads it from this group.
     */
    val permissionGroup: PermissionGroup

    /**
     * String explaining the need of this permission
     */
    val rationale: String
}
