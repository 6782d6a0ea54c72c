/*
 * Builds a dialog that the user cannot cancel, from a phone-validation layout. Its icon can be
 * hidden, and its title, message and button text can each be replaced; a null argument keeps the
 * layout's own text. onCreateDialog stores the inflated layout in the view field, and the private
 * helpers read that field, so they work only after inflation. The button just dismisses the
 * dialog.
 */
package com.torravio.mcdonaldsbr.oldApp.dialogs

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
     * Holds the layout inflated by the latest onCreateDialog call and is replaced each time that
     * call runs.
     */
    private lateinit var view: View
    fun onCreateDialog(
        hideIcon: Boolean = false,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null
    ): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        // attachToRoot is false, so the root container only supplies layout parameters and the
        // view stays free for the dialog to own.
        view = inflater.inflate(
            R.layout.alert_dialog_phone_validation_successfully,
            activity.findViewById<FrameLayout>(R.id.root_container),
            false
        )

        val dialog = builder.create()
        dialog.setView(view)
        // Back-press and touches outside the dialog do not close it, so the button is how the user
        // closes it.
        dialog.setCancelable(false)

        view.findViewById<TextView>(R.id.dialogPhoneValidationSuccessButton)?.setOnClickListener {
            dialog.dismiss()
        }

        // These overrides come after inflation because each helper reads view. For example,
        // hideIcon = true with no texts hides only the icon.
        if (hideIcon) hideIcon()
        if (title != null) setTitleText(title)
        if (message != null) setMessageText(message)
        if (buttonText != null) setButtonText(buttonText)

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
