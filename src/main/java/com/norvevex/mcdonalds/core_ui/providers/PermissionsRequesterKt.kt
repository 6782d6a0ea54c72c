/*
 * Declares a file-private key name string for permission requests.
 */
@file:JvmName("PermissionsRequesterKt")

package com.norvevex.mcdonalds.core_ui.providers

private const val PermissionRequestKey: String = "permissionRequest"
