/*
 * Builds a reset-password AlertDialog from a custom layout with a title, message, accept and
 * cancel labels and a mail field. Call setUserMail before onCreateDialog, because the mail is
 * copied into the field only while the dialog is built. The accept callback is read on each click,
 * so it can be set before or after building. Accept passes the trimmed, lowercased field text, the
 * field's layout and the dialog to that callback and does not dismiss the dialog itself. Cancel
 * clicks and every dismissal notify the cancel listener.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.dialogs.OnClickCancelButtonCallback
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class DialogTwoOptionsResetPassword(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String
) {

    private var dialogCancelListener: OnClickCancelButtonCallback? = null
    /**
     * Gets the normalized mail, the field's TextInputLayout and the dialog; while null, accept
     * clicks do nothing.
     */
    private var returnDataPassword: ((String, TextInputLayout, AlertDialog) -> Unit)? = null
    /**
     * Optional prefill for the mail field; null leaves the field as the layout defines it.
     */
    private var userName:String? = null

    fun setReturnDataPassword(returnDataPassword: (String, TextInputLayout, AlertDialog) -> Unit) {
        this.returnDataPassword = returnDataPassword
    }

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView: View = inflater.inflate(
            R.layout.alert_dialog_reset_password, null
        )
        dialogView.findViewById<TextView>(R.id.dialogTitle)!!.text = title
        dialogView.findViewById<TextView>(R.id.dialogMessage)!!.text =
            message

        // Kotlin's uppercase() ignores locale, so both labels always show in capitals whatever
        // casing was passed.
        dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.text =
            acceptText.uppercase()
        dialogView.findViewById<TextView>(R.id.dialogCancelButton)!!.text =
            cancelText.uppercase()

        builder.setView(dialogView)

        if(userName != null) {
            val userMailEditText = dialogView.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!.editText
            userMailEditText?.setText(userName)
        }

        val dialog = builder.create()
        // Runs on every dismissal, including back press, an outside touch and the callback
        // dismissing after accept, so the cancel listener hears all of them.
        dialog.setOnDismissListener {
            dialogCancelListener?.onCancel()
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            returnDataPassword?.let { listener ->
                val text =
                    dialogView.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!
                        .editText?.text.toString().trim().lowercase(Locale.getDefault())
                listener.invoke(text, dialogView.findViewById<TextInputLayout>(R.id.userMailResetPassword)!!, dialog)
            }
        }
        dialogView.findViewById<TextView>(R.id.dialogCancelButton)!!.setOnClickListener {
            dialogCancelListener?.onCancel()
            dialog.dismiss()
        }

        return dialog
    }

    fun setUserMail(userName: String) {
        this.userName = userName
    }

    /**
     * Declares the same three values that the accept callback receives.
     */
    interface ReturnDataPassword {
        fun returnDataPassword(
            userMail: String,
            userMailResetPassword: TextInputLayout,
            alertDialog: AlertDialog
        )
    }
}
