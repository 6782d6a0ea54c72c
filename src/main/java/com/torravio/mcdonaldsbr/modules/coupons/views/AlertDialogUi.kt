/*
 * Shows the coupons location alert with the app name as title and GPS strings for message and
 * buttons. The accept action depends on the CouponsLocationType passed in.
 */
package com.torravio.mcdonaldsbr.modules.coupons.views

import android.app.Activity
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonalds.ui.dialogs.showAlertTwoOptionDialog
import com.torravio.mcdonaldsbr.R

fun Activity?.showAlertDisabledGps(
  type: CouponsLocationType,
  requestLocationPermission: () -> Unit,
  openGpsSettings: () -> Unit
  ) {

  // A null receiver returns without showing the alert.
  val activity = this ?: return

   val title = getString(R.string.app_name)
   val message = getString(R.string.coupon_gps_alert_message)
   val accept = getString(R.string.coupon_gps_alert_accept_option)
   val cancel = getString(R.string.coupon_gps_alert_cancel_option)

   showAlertTwoOptionDialog(
      activity,
      title,
      message,
      accept,
      cancel,
      {
        // PERMISSIONS asks for location permission and GPS opens GPS settings; any other type
        // makes accept run neither callback.
        if (type == CouponsLocationType.PERMISSIONS) { requestLocationPermission() }
        else if (type == CouponsLocationType.GPS) { openGpsSettings() }
    },
    null)
}
