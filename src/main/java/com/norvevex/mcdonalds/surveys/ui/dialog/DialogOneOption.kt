/*
 * Builds a one-button alert dialog from an inflated layout. The message and button label go into
 * the layout's text views. Tapping the button runs the given listener and then dismisses the
 * dialog. Callers must show the dialog that onCreateDialog returns.
 */
package com.norvevex.mcdonalds.surveys.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.norvevex.mcdonalds.surveys.R

class DialogOneOption(
    private val activity: Activity,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: () -> Unit
) {
    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.alert_dialog_one_option, null)
        dialogView.requireViewById<TextView>(R.id.dialogMessage).text = message
        dialogView.requireViewById<TextView>(R.id.dialogAcceptButton).text = okText
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The click handler is set after create() because it needs the built dialog in order to
        // dismiss it.
        dialogView.requireViewById<TextView>(R.id.dialogAcceptButton).setOnClickListener {
            dialogOkListener()
            alertDialog.dismiss()
        }
        return alertDialog
    }
}
