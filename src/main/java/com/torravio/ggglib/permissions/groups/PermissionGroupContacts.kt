/*
 * Each constant names an Android contacts permission as a PermissionGroup, carrying the Manifest
 * permission string of the same name.
 */
package com.torravio.ggglib.permissions.groups

import android.Manifest

enum class PermissionGroupContacts(override val permission: String) : PermissionGroup {

    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS),
    GET_ACCOUNTS(Manifest.permission.GET_ACCOUNTS)
}
