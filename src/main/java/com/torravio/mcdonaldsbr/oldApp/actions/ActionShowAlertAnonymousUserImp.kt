/*
 * Shows a two-option dialog telling a user without login to sign in, and wires its accept and
 * cancel buttons straight to the caller's callbacks. The dialog can only be closed through those
 * buttons.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

import android.app.Activity

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonalds.ui.dialogs.DialogTwoOptions

class ActionShowAlertAnonymousUserImp : ActionShowAlertAnonymousUser {

    override fun showAlertAnonymousUser(activity: Activity?,
                                        acceptAnonymousUserListener: () -> Unit,
                                        cancelledAction: () -> Unit) {
        // When the activity is null or already finishing, no dialog appears and neither callback
        // runs, because a dialog cannot be attached to a window that is going away.
        activity?.takeIf { !it.isFinishing }?.let { ac ->
            DialogTwoOptions(
                    context = ac,
                    title = ac.getString(R.string.app_name),
                    message = ac.getString(R.string.alert_user_without_login),
                    acceptButtonText = ac.getString(R.string.alert_dialog_button_login),
                    cancelButtonText = ac.getString(R.string.alert_dialog_button_cancel),
                    acceptListener = acceptAnonymousUserListener,
                    cancelListener = cancelledAction)
                .onCreateDialog().apply {
                    // Turns off back-key cancellation so the dialog closes only through one of its
                    // two buttons.
                    setCancelable(false)
                }.show()
        }
    }
}
