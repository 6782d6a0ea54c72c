/*
 * Shows a one-button dialog only when the activity is present and not finishing. When the activity
 * is present, the button label defaults to a string resource.
 */
package com.norvevex.mcdonalds.surveys.ui.dialog

import android.app.Activity
import android.app.Dialog
import com.torravio.mcdonalds.R

fun showOneOptionDialog(
    activity: Activity?,
    message: String = "",
    positiveText: String = activity?.getString(R.string.alert_dialog_button_accept) ?: "",
    cancellable: Boolean = true,
    acceptListener: () -> Unit = {}
) {
    // A null or finishing activity skips the dialog entirely, so acceptListener never runs.
    if (activity != null && !activity.isFinishing) {
        val alertDialog: Dialog = DialogOneOption(
            activity,
            message,
            positiveText,
            acceptListener
        ).onCreateDialog()

        alertDialog.setCancelable(cancellable)
        alertDialog.show()
    }
}
