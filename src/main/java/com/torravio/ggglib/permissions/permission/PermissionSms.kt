/*
 * Pairs the SMS permission group with its rationale text, as a Permission data value.
 */
package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupSms

data class PermissionSms(override val permissionGroup: PermissionGroupSms, override val rationale: String): Permission
