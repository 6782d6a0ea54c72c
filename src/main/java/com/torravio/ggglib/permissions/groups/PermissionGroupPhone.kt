/*
 * Each constant names an Android phone or call-log permission as a PermissionGroup, carrying the
 * Manifest permission string of the same name.
 */
package com.torravio.ggglib.permissions.groups

import android.Manifest

enum class PermissionGroupPhone(override val permission: String) : PermissionGroup {

    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
    WRITE_CALL_LOG(Manifest.permission.WRITE_CALL_LOG),
    ADD_VOICEMAIL(Manifest.permission.ADD_VOICEMAIL),
    USE_SIP(Manifest.permission.USE_SIP)
}
