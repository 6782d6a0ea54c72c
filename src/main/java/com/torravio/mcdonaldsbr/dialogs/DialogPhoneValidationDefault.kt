/*
 * Wraps the base phone-validation dialog and applies caller-supplied texts once the base setup is
 * complete. The base onCreateDialog sets the default labels, then this class's private initViews
 * replaces them. That method is a separate private method, not an override. An empty string keeps
 * the default, except for the accept text, where empty hides the accept button. The WhatsApp icon
 * and opt-in message are always hidden.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.Dialog
import com.torravio.mcdonaldsbr.utils.PhoneValidationAppDialogInterface

class DialogPhoneValidationDefault(private val activity: Activity,
                                   private val textToShow: String = "",
                                   private val acceptButtonText :String = "",
                                   private val dismissButtonText: String = "",
                                   private val listener: PhoneValidationAppDialogInterface) :
        DialogPhoneValidation(activity,listener) {


    override fun onCreateDialog(): Dialog {
        // super must run first so the view exists and the defaults are in place before they are
        // changed.
        val dialog = super.onCreateDialog()
        initViews(dialog)
        return dialog
    }


    private fun initViews(dialog: Dialog) {

        // With every text left empty, only the dismiss button remains, still showing its default
        // label.
        if (acceptButtonText.isNotEmpty()) {
            changeAcceptButtonText(acceptButtonText)
        } else {
            hideAcceptButton()
        }

        if (dismissButtonText.isNotEmpty()) {
            changeDismissButtonText(dismissButtonText)
        }

        if (textToShow.isNotEmpty()) {
            changeMessageText(textToShow)
        }

        initVisibilities(dialog)
    }


    private fun initVisibilities(dialog: Dialog) {
        // Writes the terms message only when textToShow is set, like the guarded
        // call above.
        if (textToShow.isNotEmpty()) {
            changeTermsMessage(textToShow)
        }
        hideWhatsappIcon()
        hideOptinCheck()
    }
}
