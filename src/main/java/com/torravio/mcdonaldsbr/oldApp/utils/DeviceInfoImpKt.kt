/*
 * Opens the system notification settings screen for this app from any Context.
 */
@file:JvmName("DeviceInfoImpKt")

package com.torravio.mcdonaldsbr.oldApp.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.torravio.mcdonalds.core.ui.device.hasOreo26

fun Context.openNotificationSettings() {
  val intent = if (hasOreo26()) {
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
      .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
  } else {
    // Before Oreo, the package name and uid are passed in the "app_package" and "app_uid" extras
    // instead of EXTRA_APP_PACKAGE.
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
      .putExtra("app_package", packageName)
      .putExtra("app_uid", applicationInfo?.uid)
  }
  startActivity(intent)
}
