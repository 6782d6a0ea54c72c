/*
 * Builds a single-button alert dialog from an inflated layout. The message and button label are
 * written into the view, and a tap on the button runs the supplied listener and then dismisses the
 * dialog.
 */
package com.torravio.macentrega.plugin.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.torravio.macentrega.R

class DialogOneOption(
    private val activity: Activity,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: () -> Unit
) {

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.alert_dialog_one_option, null)
        view.requireViewById<TextView>(R.id.dialogMessage).text = message
        view.requireViewById<TextView>(R.id.dialogAcceptButton).text = okText

        builder.setView(view)

        // The click listener is attached inside also, after create(), so it can capture the built
        // dialog and dismiss it once the listener returns.
        return builder.create().also { alertDialog ->
            view.requireViewById<TextView>(R.id.dialogAcceptButton)
                .setOnClickListener {
                    dialogOkListener.invoke()
                    alertDialog.dismiss()
                }
        }
    }

}
