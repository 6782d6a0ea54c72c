package com.torravio.ggglib.permissions.groups

import java.io.Serializable

/**
 * Class that stores a custom permission
 */
class PermissionGroupCustom(override val permission: String) : PermissionGroup, Serializable
