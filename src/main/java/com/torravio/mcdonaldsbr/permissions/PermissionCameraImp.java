/*
 * Describes the camera permission for the shared Permission interface. It returns the Android
 * permission string and the string resources for the rationale, for denial and for denial from
 * settings, all taken from the QR scanner's texts.
 */
package com.torravio.mcdonaldsbr.permissions;

import android.Manifest;

import com.torravio.ggglib.permissions.Permission;
import com.torravio.mcdonaldsbr.R;

public class PermissionCameraImp implements Permission {

  @Override public String getAndroidPermissionStringType() {

    return Manifest.permission.CAMERA;
  }

  @Override public int getPermissionSettingsDeniedFeedback() {
    return R.string.qr_permission_settings;
  }

  @Override public int getPermissionDeniedFeedback() {
    return R.string.qr_permission_denied_camera;
  }

  @Override public int getPermissionRationaleTitle() {

    return R.string.qr_permission_rationale_title_camera;
  }

  @Override public int getPermissionRationaleMessage() {

    return R.string.error_scanner_cameradisable;
  }
}
