/*
 * Builds a two-button confirm dialog from an inflated layout. Title, message and upper-cased
 * button labels are written into the view, and the cancel button can be re-tinted. Each button
 * runs its optional callback and then dismisses the dialog.
 */
package com.torravio.macentrega.plugin.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torravio.macentrega.R

/**
 * cancelButtonColor is a color resource id, resolved through ContextCompat.getColorStateList. With
 * null, the cancel button keeps the tint from the layout.
 */
class DialogTwoOptions(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String,
    private val onClickAcceptButtonCallback: (() -> Unit)?,
    private val onClickCancelButtonCallback: (() -> Unit)?,
    private val cancelButtonColor: Int? = null
) {

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.alert_dialog_register_success, null)
        view.requireViewById<TextView>(R.id.dialogTitle).text = title
        view.requireViewById<TextView>(R.id.dialogMessage).text = message
        // Both labels go through Kotlin's locale-independent uppercase(), so "Accept" is shown as
        // "ACCEPT".
        view.requireViewById<TextView>(R.id.dialogAcceptButton).text = acceptText.uppercase()
        view.requireViewById<TextView>(R.id.dialogCancelButton).also { cancelButton ->
            cancelButton.text = cancelText.uppercase()
            // The background tint is replaced only when a color id was given.
            cancelButtonColor?.let {
                cancelButton.backgroundTintList =
                    ContextCompat.getColorStateList(activity, cancelButtonColor)
            }
        }
        builder.setView(view)


        // The dialog must exist before the listeners are set, because each listener dismisses that
        // same instance.
        return builder.create().also { alertDialog ->
            view.requireViewById<TextView>(R.id.dialogAcceptButton)
                .setOnClickListener {
                    // A null callback is skipped but the dialog is still dismissed, so either
                    // button always closes it.
                    onClickAcceptButtonCallback?.invoke()
                    alertDialog.dismiss()

                }
            view.requireViewById<TextView>(R.id.dialogCancelButton)
                .setOnClickListener {
                    onClickCancelButtonCallback?.invoke()
                    alertDialog.dismiss()

                }
        }
    }
}
