/*
 * Builds an unshown alert dialog with a title, a message and two text buttons from an inflated
 * custom layout, upper-casing both button labels and optionally tinting the cancel button. Each
 * button runs its callback if it is non-null and then dismisses the dialog, so a null callback
 * still closes it.
 */
package com.torravio.macentrega.domain.plugin.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torravio.macentrega.R
import java.util.Locale

class DialogTwoOptions(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String,
    private val onClickAcceptButtonCallback: (() -> Unit)?,
    private val onClickCancelButtonCallback: (() -> Unit)?,
    private val cancelButtonColor: Int? = null,
) {

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val alertDialogLayout: View =
            inflater.inflate(R.layout.alert_dialog_register_success, null)
        val alertTitle: TextView = alertDialogLayout.findViewById(R.id.dialogTitle)
        alertTitle.text = this.title
        val alertMessage: TextView = alertDialogLayout.findViewById(R.id.dialogMessage)
        alertMessage.text = this.message
        val textBtnAccept: TextView = alertDialogLayout.findViewById(R.id.dialogAcceptButton)

        // Locale.ROOT keeps the case mapping independent of the device language, so "accept"
        // becomes "ACCEPT" even on a Turkish-locale device, where "i" would otherwise map to a
        // dotted capital.
        textBtnAccept.text = this.acceptText.uppercase(Locale.ROOT)
        val textBtnCancel: TextView = alertDialogLayout.findViewById(R.id.dialogCancelButton)
        textBtnCancel.text = this.cancelText.uppercase(Locale.ROOT)
        // cancelButtonColor is a color resource id resolved through ContextCompat; null keeps
        // whatever tint the layout defines.
        cancelButtonColor?.let { textBtnCancel.backgroundTintList = ContextCompat.getColorStateList(activity, it) }
        builder.setView(alertDialogLayout)
        val dialog = builder.create()

        alertDialogLayout.requireViewById<TextView>(R.id.dialogAcceptButton).setOnClickListener {
            onClickAcceptButtonCallback?.invoke()
            dialog.dismiss()
        }

        alertDialogLayout.requireViewById<TextView>(R.id.dialogCancelButton).setOnClickListener {
            onClickCancelButtonCallback?.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
