package com.torravio.ggglib.permissions.groups

/**
 * Class that stores a custom permission
 */
class PermissionGroupCustom(override val permission: String) : PermissionGroup
