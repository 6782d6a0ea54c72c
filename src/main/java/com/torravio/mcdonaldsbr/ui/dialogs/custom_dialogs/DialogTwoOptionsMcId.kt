/*
 * Builds a custom two-button alert dialog from an inflated layout, showing the given message and
 * button labels. Each button runs its matching callback and then dismisses. onCreateDialog must be
 * called first, because it creates and stores the dialog that onPauseDismiss later dismisses, and
 * it returns the dialog without showing it.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.torravio.mcdonaldsbr.R

@SuppressLint("InflateParams")
class DialogTwoOptionsMcId(
    private val activity: Activity,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String,
    private val onClickAcceptButtonCallback: () -> Unit,
    private val onClickCancelButtonCallback: () -> Unit
) : DialogOptionsInterface {

    /**
     * Null until onCreateDialog runs, so onPauseDismiss called before then does nothing.
     */
    private var alertDialog: AlertDialog? = null

    fun onCreateDialog(): Dialog? {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.alert_dialog_two_options_mcid, null)

        dialogView.findViewById<TextView>(R.id.dialogMessage).text = this.message
        dialogView.findViewById<TextView>(R.id.dialogAcceptButton).text = this.acceptText
        dialogView.findViewById<TextView>(R.id.dialogCancelButton).text = this.cancelText

        builder.setView(dialogView)
        alertDialog = builder.create()
        // Touches outside the dialog do not close it.
        alertDialog?.setCanceledOnTouchOutside(false)

        alertDialog?.setOnDismissListener { alertDialog?.dismiss() }

        // The callback runs before dismiss, so it executes while the dialog is still open.
        dialogView.findViewById<TextView>(R.id.dialogAcceptButton).setOnClickListener {
            onClickAcceptButtonCallback()
            alertDialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.dialogCancelButton).setOnClickListener {
            onClickCancelButtonCallback()
            alertDialog?.dismiss()
        }

        return alertDialog
    }

    override fun onPauseDismiss() {
        alertDialog?.dismiss()
    }
}
