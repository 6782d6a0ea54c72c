/*
 * Builds a non-cancelable phone-validation AlertDialog from an inflated layout and reports what
 * happens to it to a PhoneValidationAppDialogInterface listener. onCreateDialog inflates and
 * stores the view, hooks show and dismiss events to listener.onShowing, then wires the two buttons
 * and sets their default labels. The public mutators all read that stored view, so they can only
 * be called after onCreateDialog. Subclasses call them to replace the defaults after the base
 * setup has run.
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
import com.torravio.mcdonaldsbr.utils.PhoneValidationAppDialogInterface

open class DialogPhoneValidation(private val activity: Activity,
                                 private val listener: PhoneValidationAppDialogInterface) {


    /**
     * Assigned in onCreateDialog and read by every mutator; calling a mutator earlier throws
     * because the lateinit is still unset.
     */
    private lateinit var view: View

    open fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        // The root container is passed only as the parent for layout params; attachToRoot false
        // keeps the view out of the activity so the dialog can hold it.
        view = inflater.inflate(R.layout.alert_dialog_phone_validation, activity.findViewById<FrameLayout>(R.id.root_container), false)
        builder.setView(view)
        // Back press and outside touches cannot close it, so the two buttons are the only way out.
        builder.setCancelable(false)
        val dialog = builder.create()
        initVisibilityListeners(dialog)
        initViews(dialog)

        return dialog
    }

    private fun initVisibilityListeners(dialog: Dialog) {

        // Fires on every close: either button's dismiss, or a cancel.
        dialog.setOnDismissListener {
            listener.onShowing(false)
        }
        dialog.setOnShowListener {
            listener.onShowing(true)
        }
    }

    private fun initViews(dialog: Dialog) {
        // Each button dismisses the dialog and then notifies the listener. A button press
        // therefore also triggers onShowing(false) through the dismiss listener.
        view.findViewById<TextView>(R.id.dialogDismissButton)!!.setOnClickListener {
            dialog.dismiss()
            listener.onDismiss()
        }

        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.setOnClickListener {
            dialog.dismiss()
            listener.validatePhone()
        }

        // These are only defaults. A subclass can change them afterwards because its own setup
        // runs after this method returns.
        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = activity.getString(R.string.alert_dialog_button_validate)
        view.findViewById<TextView>(R.id.dialogDismissButton)!!.text = activity.getString(R.string.alert_dialog_button_validate_dismiss)

    }

    fun changeAcceptButtonText(text: String) {
        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.text = text
    }

    fun hideAcceptButton() {
        view.findViewById<TextView>(R.id.dialogAcceptButton)!!.visibility = View.GONE
    }

    fun changeDismissButtonText(text: String) {
        view.findViewById<TextView>(R.id.dialogDismissButton)!!.text = text
    }

    fun changeMessageText(text: String) {
        view.findViewById<TextView>(R.id.termsMessage)!!.text = text
    }


    fun hideWhatsappIcon() {

        view.findViewById<ImageView>(R.id.ivWhatsappValidation)!!.visibility = View.GONE
    }

    fun hideOptinCheck() {

        view.findViewById<TextView>(R.id.optinMessage)!!.visibility = View.GONE
    }

    fun changeTermsMessage(textToShow: String) {

        view.findViewById<TextView>(R.id.termsMessage)!!.text = textToShow
    }
}
