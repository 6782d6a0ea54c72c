/*
 * Pairs the sensors permission group with its rationale text, as a Permission data value.
 */
package com.torravio.ggglib.permissions.permission

import com.torravio.ggglib.permissions.groups.PermissionGroupSensors

data class PermissionSensors(override val permissionGroup: PermissionGroupSensors, override val rationale: String): Permission
