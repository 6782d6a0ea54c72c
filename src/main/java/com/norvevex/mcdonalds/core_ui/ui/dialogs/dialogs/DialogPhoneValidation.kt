/*
 * Builds a non-cancelable phone validation dialog with accept and dismiss buttons and reports its
 * lifecycle to a PhoneValidationAppDialogInterface. onCreateDialog creates the binding and
 * attaches show and dismiss callbacks that call onShowing. It then wires the buttons, each of
 * which closes the dialog and calls validatePhone or onDismiss. The public change and hide methods
 * adjust the views afterwards and need onCreateDialog to have run first, since the binding is
 * lateinit.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogPhoneValidationBinding
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.PhoneValidationAppDialogInterface

open class DialogPhoneValidation(
    private val activity: Activity,
    private val listener: PhoneValidationAppDialogInterface
) {

    private lateinit var binding: AlertDialogPhoneValidationBinding

    open fun onCreateDialog(): Dialog {
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)

        binding = AlertDialogPhoneValidationBinding.inflate(activity.layoutInflater)
        alertBuilder.setView(binding.root)
        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // and only the two buttons do.
        alertBuilder.setCancelable(false)

        val alertDialog: AlertDialog = alertBuilder.create()
        initVisibilityListeners(alertDialog)

        initViews(alertDialog)


        return alertDialog
    }

    /**
     * Cancel can't occur while setCancelable(false) is set; the dismiss listener covers both button
     * closes and a cancel, should a caller make the dialog cancelable again.
     */
    private fun initVisibilityListeners(alertDialog: AlertDialog) {
        alertDialog.setOnDismissListener {
            listener.onShowing(false)
        }
        alertDialog.setOnShowListener {
            listener.onShowing(true)
        }
    }

    private fun initViews(alertDialog: AlertDialog) {

        // Each button dismisses first and then calls its own listener method, so the
        // onShowing(false) from the dismiss listener accompanies either onDismiss or
        // validatePhone.
        binding.dialogDismissButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onDismiss()
        }
        binding.dialogAcceptButton.setOnClickListener {
            alertDialog.dismiss()
            listener.validatePhone()
        }

        // These are the default labels; changeAcceptButtonText and changeDismissButtonText replace
        // them only when called after onCreateDialog.
        binding.dialogAcceptButton.text = activity.getString(R.string.alert_dialog_button_validate)
        binding.dialogDismissButton.text =
            activity.getString(R.string.alert_dialog_button_validate_dismiss)
    }

    fun changeAcceptButtonText(text: String) {
        binding.dialogAcceptButton.text = text
    }

    fun hideAcceptButton() {
        binding.dialogAcceptButton.visibility = View.GONE
    }

    fun changeDismissButtonText(text: String) {
        binding.dialogDismissButton.text = text
    }

    /**
     * Writes to termsMessage, the same view that changeTermsMessage sets, so whichever runs last
     * decides the text.
     */
    fun changeMessageText(text: String) {
        binding.termsMessage.text = text
    }

    fun hideWhatsappIcon() {
        binding.ivWhatsappValidation.visibility = View.GONE
    }

    fun hideOptinCheck() {
        binding.optinMessage.visibility = View.GONE
    }

    fun changeTermsMessage(textToShow: String) {
        binding.termsMessage.text = textToShow
    }
}
