package com.torravio.ggglib.permissions.groups

import android.Manifest

/**
 * Enum that stores corresponding permission Group MICROPHONE permission
 */
enum class PermissionGroupMicrophone(override val permission: String) : PermissionGroup {
    /**
     * MICROPHONE Enum for MICROPHONE permissions
     */
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO)
}
