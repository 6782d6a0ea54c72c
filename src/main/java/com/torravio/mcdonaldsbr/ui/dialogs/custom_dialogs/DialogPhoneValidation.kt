/*
 * Builds a non-cancelable phone-validation AlertDialog from an inflated view binding and forwards
 * its events to a PhoneValidationAppDialogInterface. onCreateDialog must run first: it creates the
 * binding, adds show and dismiss listeners that report onShowing, and makes both buttons dismiss
 * the dialog before calling the listener. The public change and hide methods then edit that
 * binding, so subclasses or callers can restyle the dialog after it is built.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.AlertDialogPhoneValidationBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.PhoneValidationAppDialogInterface

open class DialogPhoneValidation(
    private val activity: Activity,
    private val listener: PhoneValidationAppDialogInterface
) {

    /**
     * Assigned only in onCreateDialog, so any change or hide call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AlertDialogPhoneValidationBinding

    open fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Get the layout inflater
        binding = AlertDialogPhoneValidationBinding.inflate(activity.layoutInflater)

        with(builder) {
            setView(binding.root)
            // With cancelling off, back presses and outside touches leave the dialog open, so
            // closing goes through the buttons.
            setCancelable(false)
        }

        val dialog = builder.create()

        // Listeners are attached before the dialog is returned, so the caller's first show()
        // already reports onShowing(true).
        initVisibilityListeners(dialog)
        initViews(dialog)
        return dialog
    }

    /**
     * onShowing(false) comes on every close: either button's dismiss, or a cancel.
     */
    private fun initVisibilityListeners(dialog: Dialog) {
        dialog.setOnDismissListener {
            listener.onShowing(false)
        }

        dialog.setOnShowListener {
            listener.onShowing(true)
        }
    }

    private fun initViews(dialog: Dialog) {
        with(binding) {

            // Dismissing invokes the dismiss listener, so either button reports onShowing(false).
            dialogDismissButton.setOnClickListener {
                dialog.dismiss()
                listener.onDismiss()
            }

            dialogAcceptButton.setOnClickListener {
                dialog.dismiss()
                listener.validatePhone()
            }

            // Default labels come from string resources; a subclass that calls the setters after
            // super.onCreateDialog replaces them.
            dialogAcceptButton.text = activity.getString(R.string.alert_dialog_button_validate)

            dialogDismissButton.text = activity.getString(R.string.alert_dialog_button_validate_dismiss)
        }

    }

    fun changeAcceptButtonText(text: String){
        binding.dialogAcceptButton.text = text
    }

    fun hideAcceptButton() {
        binding.dialogAcceptButton.visibility = View.GONE
    }

    fun changeDismissButtonText(text: String){
        binding.dialogDismissButton.text = text
    }

    fun changeMessageText(text: String){
        binding.termsMessage.text = text
    }

    fun hideWhatsappIcon(){
        binding.ivWhatsappValidation.visibility = View.GONE
    }

    fun hideOptinCheck(){
        binding.optinMessage.visibility = View.GONE
    }

    fun changeTermsMessage(textToShow: String) {
        binding.termsMessage.text = textToShow
    }
}
