/*
 * Shows a single-button message dialog with a title, a message and an upper-cased accept label.
 * Pressing the button runs the caller's callback and then dismisses the dialog; the dialog itself
 * is returned unshown.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView

import com.torravio.mcdonaldsbr.R

class DialogOneOptionResetPassword(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: () -> Unit
) {

    fun onCreateDialog(): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        val view = inflater.inflate(R.layout.alert_dialog_error_message, null)
        view.findViewById<TextView>(R.id.dialogTitle)!!.text = title
        view.findViewById<TextView>(R.id.dialogMessage)!!.text = message
        // Upper-casing uses the device's default locale, so the result follows that locale's case
        // rules.
        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = okText.uppercase(java.util.Locale.getDefault())

        builder.setView(view)

        val alertDialog = builder.create()

        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback runs before dismiss, so it sees the dialog still open.
                dialogOkListener.invoke()
                alertDialog.dismiss()
            }

        })
        return alertDialog
    }

}
