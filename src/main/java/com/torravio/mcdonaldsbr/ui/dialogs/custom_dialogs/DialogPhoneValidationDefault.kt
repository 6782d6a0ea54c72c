/*
 * A phone-validation dialog variant that takes its message and button labels as constructor
 * arguments and applies them after the base dialog is built. An empty string keeps the base text,
 * except for the accept label, where it hides the button.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.Dialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.PhoneValidationAppDialogInterface

class DialogPhoneValidationDefault(
    private val activity: Activity,
    private val textToShow:String = "",
    private val acceptButtonText:String = "",
    private val dismissButtonText:String = "",
    private val listener: PhoneValidationAppDialogInterface
) : DialogPhoneValidation(activity,listener) {

    override fun onCreateDialog(): Dialog {
        val dialog = super.onCreateDialog()
        // This private initViews is separate from the base one, so both run: the base labels are
        // set first, then these.
        initViews(dialog)
        return dialog
    }

    private fun initViews(dialog: Dialog) {
        // With the default arguments acceptButtonText is empty, so only the dismiss button shows.
        if (acceptButtonText.isNotEmpty()) changeAcceptButtonText(acceptButtonText)
        else hideAcceptButton()

        if (dismissButtonText.isNotEmpty()) changeDismissButtonText(dismissButtonText)

        if (textToShow.isNotEmpty()) changeMessageText(textToShow)

        initVisibilities(dialog)
    }

    private fun initVisibilities(dialog: Dialog){
        // Only runs when textToShow is set, so the message left by the layout or
        // changeMessageText is kept otherwise.
        if (textToShow.isNotEmpty()) changeTermsMessage(textToShow)
        // Hidden unconditionally in this variant.
        hideWhatsappIcon()
        hideOptinCheck()
    }

}
