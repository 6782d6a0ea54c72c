/*
 * Shows a two-button dialog asking a user who is not logged in to log in. The dialog is built by
 * DialogTwoOptions from string resources, and the caller's accept and cancel callbacks are passed
 * straight through as its listeners.
 */
package com.torravio.mcdonaldsbr.actions

import android.app.Activity
import android.app.Dialog
import com.torravio.mcdonalds.ui.dialogs.DialogTwoOptions
import com.torravio.mcdonaldsbr.R

class ActionShowAlertAnonymousUserImp : ActionShowAlertAnonymousUser {
  override fun showAlertAnonymousUser(
    activity: Activity?,
    acceptAnonymousUserListener: () -> Unit,
    cancelledAction: () -> Unit
  ) {
    // Returns silently when there is no activity or it is finishing, so neither callback runs in
    // that case.
    if (activity == null || activity.isFinishing) return
    val dialogTitle = activity.getString(R.string.app_name)
    val dialogBody = activity.getString(R.string.alert_user_without_login)
    val dialogBtnAccept =
      activity.getString(R.string.alert_dialog_button_login)
    val dialogBtnCancel =
      activity.getString(R.string.alert_dialog_button_cancel)

    val dialog: Dialog = DialogTwoOptions(
      activity,
      dialogTitle,
      dialogBody,
      dialogBtnAccept,
      dialogBtnCancel,
      acceptListener = acceptAnonymousUserListener,
      cancelListener = cancelledAction
    ).onCreateDialog()
    // Back presses and outside touches cannot dismiss the dialog.
    dialog.setCancelable(false)
    dialog.show()
  }
}
