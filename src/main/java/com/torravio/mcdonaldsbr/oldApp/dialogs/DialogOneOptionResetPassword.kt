/*
 * Builds a one-button alert dialog from the same error-message layout and fills in a title, a
 * message and an upper-cased button label. The listener is not nullable, so every button click
 * runs it and then dismisses the dialog.
 */
package com.torravio.mcdonaldsbr.oldApp.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import java.util.Locale

class DialogOneOptionResetPassword(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val okText: String,
    private val dialogOkListener:  () -> Unit
) {
    fun onCreateDialog(): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        val dialogView = inflater.inflate(R.layout.alert_dialog_error_message, null)

        dialogView.findViewById<TextView>(R.id.dialogTitle)!!.text = title
        dialogView.findViewById<TextView>(R.id.dialogMessage)!!.text = message
        // Upper-casing uses Locale.ROOT so the label does not change with the device language.
        dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = okText.uppercase(Locale.ROOT)

        builder.setView(dialogView)
        val dialog = builder.create()

        // The dialog is created before this handler is attached so the handler can dismiss it
        // after the listener returns.
        dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            dialogOkListener.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
