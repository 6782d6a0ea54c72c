/*
 * Each constant names an Android SMS, MMS or WAP push permission as a PermissionGroup, carrying
 * the matching Manifest permission string.
 */
package com.torravio.ggglib.permissions.groups

import android.Manifest

enum class PermissionGroupSms(override val permission: String) : PermissionGroup {

    SEND_SMS(Manifest.permission.SEND_SMS),
    RECEIVE_SMS(Manifest.permission.RECEIVE_SMS),
    READ_SMS(Manifest.permission.READ_SMS),
    RECEIVE_WAP_PUSH(Manifest.permission.RECEIVE_WAP_PUSH),
    RECEIVE_MMS(Manifest.permission.RECEIVE_MMS)
}
