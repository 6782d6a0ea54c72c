package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group STORAGE permission
 */
enum class PermissionGroupStorage(override val permission: String) : PermissionGroup {

    /**
     * STORAGE Enum for STORAGE permissions
     */
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    /**
     * Write access is a separate entry, so holding read access alone does not cover writing.
     */
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
