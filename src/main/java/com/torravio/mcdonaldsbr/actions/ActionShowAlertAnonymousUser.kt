/*
 * Contract for showing the anonymous-user alert with accept and cancel callbacks.
 */
package com.torravio.mcdonaldsbr.actions

import android.app.Activity

interface ActionShowAlertAnonymousUser {
  fun showAlertAnonymousUser(
    activity: Activity?,
    acceptAnonymousUserListener: () -> Unit,
    cancelledAction: () -> Unit
  )
}
