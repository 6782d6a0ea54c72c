/*
 * Describes one runtime permission: the platform permission string plus string resource IDs for
 * the denied, rationale and settings-denied texts shown to the user.
 */
package com.torravio.ggglib.permissions;

import android.support.annotation.StringRes;

public interface Permission {
    @StringRes
    int getPermissionDeniedFeedback();

    @StringRes
    int getPermissionRationaleMessage();

    @StringRes
    int getPermissionRationaleTitle();

    @StringRes
    int getPermissionSettingsDeniedFeedback();

    String getAndroidPermissionStringType();
}
