/*
 * Pairs the storage permission group with its rationale text, as a Permission data value.
 */
package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupStorage

data class PermissionStorage(override val permissionGroup: PermissionGroupStorage, override val rationale: String): Permission
