/*
 * Builds a two-button password-reset alert dialog from the alert_dialog_reset_password layout,
 * filling title, message and button labels from the constructor arguments. Callers register a
 * cancel listener and a mail callback, may set a mail to prefill, and then call onCreateDialog.
 * The accept button hands the typed mail, the input layout and the dialog to the mail callback,
 * which is left to dismiss the dialog or mark the field. Both cancel paths notify the cancel
 * listener and close the dialog.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class DialogTwoOptionsResetPassword(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String) {

    private var dialogCancelListener: OnClickCancelButtonCallback? = null
    /**
     * Receives the normalized mail together with the input layout and the dialog, so the receiver
     * can flag the field or dismiss the dialog itself.
     */
    private var returnDataPassword: ((mail: String,
                              userMailResetPassword: TextInputLayout,
                              alertDialog: AlertDialog) -> Unit)? = null
    /**
     * Read only inside onCreateDialog, so setUserMail must be called before it for the prefill to
     * appear.
     */
    private var userName: String? = null

    interface ReturnDataPassword {fun returnDataPassword(
        userMail: String,
        userMailResetPassword: TextInputLayout,
        alertDialog: AlertDialog)
    }

    fun setDialogCancelListener(dialogCancelListener: OnClickCancelButtonCallback) {
        this.dialogCancelListener = dialogCancelListener
    }

    fun setReturnDataPassword(returnDataPassword: (mail: String,
                                                   userMailResetPassword: TextInputLayout,
                                                   alertDialog: AlertDialog) -> Unit) {
        this.returnDataPassword = returnDataPassword
    }

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val contentAlertDialog = inflater.inflate(R.layout.alert_dialog_reset_password, null)
        val tvTitle: TextView = contentAlertDialog.findViewById(R.id.dialogTitle)!!
        tvTitle.text = title

        val tvMessage: TextView = contentAlertDialog.findViewById(R.id.dialogMessage)!!
        tvMessage.text = message

        val tvAcceptButton: TextView = contentAlertDialog.findViewById(R.id.dialogAcceptButton)!!
        // Button labels are upper-cased with the default locale, e.g. "Enviar" shows as "ENVIAR".
        tvAcceptButton.text = acceptText.uppercase(Locale.getDefault())

        val tvCancelButton: TextView = contentAlertDialog.findViewById(R.id.dialogCancelButton)!!
        tvCancelButton.text = cancelText.uppercase(Locale.getDefault())

        builder.setView(contentAlertDialog)

        userName?.let {
            val inputMail = contentAlertDialog.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!
            inputMail.editText?.setText(userName?:"")
        }

        val alertDialog = builder.create()
        // Cancelling the dialog (back press or outside touch) reports a cancel; a dismissal from
        // the accept callback or the cancel button does not report it again.
        alertDialog.setOnCancelListener {
            dialogCancelListener?.onCancel()
            alertDialog.dismiss()
        }

        contentAlertDialog.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            // With no registered callback the accept button does nothing and the dialog stays
            // open; this handler never dismisses the dialog itself.
            returnDataPassword?.let {
                val mail =
                    contentAlertDialog.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!
                returnDataPassword?.invoke(
                    mail.editText?.text.toString().trim().lowercase(Locale.getDefault()),
                    contentAlertDialog.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!,
                    alertDialog
                )

            }
        }

        contentAlertDialog.findViewById<TextView>(R.id.dialogCancelButton)!!.setOnClickListener{
            // Listeners are read at click time, so a cancel listener set after onCreateDialog is
            // still called.
            dialogCancelListener?.onCancel()
            alertDialog.dismiss()
        }

        return alertDialog
    }

    fun setUserMail(userName: String) {
        this.userName = userName
    }
}
