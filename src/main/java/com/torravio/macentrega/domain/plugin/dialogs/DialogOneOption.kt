/*
 * Builds, without showing, an alert dialog with one message and one accept button from an inflated
 * custom layout. Clicking the button runs the given listener and then dismisses the dialog.
 * Callers show it and set whether it can be cancelled.
 */
package com.torravio.macentrega.domain.plugin.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.torravio.macentrega.R

class DialogOneOption(
    private val activity: Activity,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: () -> Unit,
) {

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val alertDialogLayout: View =
            inflater.inflate(R.layout.alert_dialog_one_option, null)
        val alertMessage: TextView = alertDialogLayout.findViewById(R.id.dialogMessage)
        alertMessage.text = this.message
        val textBtnAccept: TextView = alertDialogLayout.findViewById(R.id.dialogAcceptButton)

        textBtnAccept.text = okText
        builder.setView(alertDialogLayout)
        val dialog = builder.create()

        // The click listener is attached after create() so the lambda can capture the dialog it
        // dismisses; the listener runs before the dismissal.
        alertDialogLayout.requireViewById<TextView>(R.id.dialogAcceptButton).setOnClickListener {
            dialogOkListener.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
