/*
 * Builds a non-cancelable result dialog with a single button that only dismisses it.
 * onCreateDialog inflates the layout, stores it in view and wires the button. It then applies the
 * optional icon hiding and the title, message and button text. A null argument leaves the text the
 * layout already has. The private setters depend on view being set, so they run only inside
 * onCreateDialog.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.torravio.mcdonaldsbr.R

class DialogPhoneVerificationResult(private val activity: Activity) {
    /**
     * Replaced on every onCreateDialog call, so the setters always act on the latest layout.
     */
    private lateinit var view: View

    /**
     * Creates the dialog
     *
     * @param hideIcon hides or not the WhatsApp icon
     * @param title optional param - sets the dialog title
     * @param message optional param - sets the dialog message
     * @param buttonText optional param - sets the dialog button text
     */
    fun onCreateDialog(hideIcon: Boolean = false,
                       title: String? = null,
                       message: String? = null,
                       buttonText: String? = null): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        view = inflater.inflate(
                R.layout.alert_dialog_phone_validation_successfully,
                activity.findViewById<FrameLayout>(R.id.root_container),
                false)

        val dialog = builder.create()
        // Here the view and cancel flag are set on the created dialog rather than on the builder.
        dialog.setView(view)
        dialog.setCancelable(false)
        // With ?. a missing button just gets no click handler, while the setters below throw on a
        // missing view.
        view.findViewById<TextView>(R.id.dialogPhoneValidationSuccessButton)?.setOnClickListener {
            dialog.dismiss()
        }

        // For example, onCreateDialog(true, null, "Done") hides the icon, keeps the layout's title
        // and sets the message to "Done".
        if (hideIcon) hideIcon()

        title?.let { setTitleText(it) }
        message?.let { setMessageText(it) }
        buttonText?.let { setButtonText(it) }

        return dialog
    }

    private fun hideIcon() {
        view.findViewById<ImageView>(R.id.ivWhatsappValidation)!!.visibility = View.GONE
    }

    private fun setTitleText(title: String) {
        view.findViewById<TextView>(R.id.phoneValidatedTitle)!!.text = title
    }

    private fun setMessageText(message: String) {
        view.findViewById<TextView>(R.id.phoneValidatedMessage)!!.text = message
    }

    private fun setButtonText(buttonText: String) {
        view.findViewById<TextView>(R.id.dialogPhoneValidationSuccessButton)!!.text = buttonText
    }
}
