/*
 * Two-button dialog with a caller-given message and labels. Each button runs its callback and then
 * dismisses the dialog. The created dialog is kept in alertDialog so that onPauseDismiss can close
 * it from outside. Outside touches do not cancel it, but back press can, because setCancelable is
 * never called. Neither callback runs in that case.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.torravio.mcdonaldsbr.R

class DialogTwoOptionsMcId(private val activity: Activity,
                           private val message: String,
                           private val acceptText: String,
                           private val cancelText: String,
                           private val onClickAcceptButtonCallback: () -> Unit,
                           private val onClickCancelButtonCallback: () -> Unit) : DialogOptionsInterface {
    /**
     * Null until onCreateDialog runs. Each call replaces it, so onPauseDismiss only reaches the
     * most recent dialog.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Declared nullable, but it returns the dialog that builder.create() has just assigned.
     */
    fun onCreateDialog(): Dialog? {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.alert_dialog_two_options_mcid, null)
        view.findViewById<TextView>(R.id.dialogMessage)!!.text = message
        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = acceptText
        view.findViewById<TextView>(R.id.dialogCancelButton)!!.text = cancelText
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setOnDismissListener { alertDialog?.dismiss() }

        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            // The callback runs while the dialog is still showing; dismiss follows.
            onClickAcceptButtonCallback.invoke()
            alertDialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.dialogCancelButton)!!.setOnClickListener {
            onClickCancelButtonCallback.invoke()
            alertDialog?.dismiss()
        }

        return alertDialog
    }

    override fun onPauseDismiss() {
        alertDialog?.dismiss()
    }
}
