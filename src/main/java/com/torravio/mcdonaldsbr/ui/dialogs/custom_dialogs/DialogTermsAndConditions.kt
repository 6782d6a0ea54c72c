/*
 * Builds a non-cancelable terms-and-conditions AlertDialog: accept runs the goTo callback and then
 * dismisses, while the underlined skip button only dismisses. goTo defaults to a no-op, so without
 * it both buttons just close the dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Paint
import com.torravio.mcdonaldsbr.databinding.AlertDialogTermsAndConditionsBinding

class DialogTermsAndConditions(
    private val activity: Activity,
    private val goTo: () -> Unit = {}
) {

    private lateinit var binding: AlertDialogTermsAndConditionsBinding

    fun onCreateDialog(): Dialog {
        // Get the layout inflater
        binding = AlertDialogTermsAndConditionsBinding.inflate(activity.layoutInflater)

        // Must follow inflate, because initViews reads the binding.
        initViews()

        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        with(binding) {
            // goTo runs before dismiss, so it executes while the dialog is still showing.
            dialogAcceptButton.setOnClickListener {
                goTo()
                dialog.dismiss()
            }

            dialogRateSkipButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        return dialog
    }

    private fun initViews() {
        // Adds underline to the existing paint flags.
        binding.dialogRateSkipButton.paintFlags= binding.dialogRateSkipButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

}
