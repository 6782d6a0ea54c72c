/*
 * Builds a non-cancelable dialog whose accept button runs the goTo callback and then closes it,
 * and whose skip button only closes it. The binding is inflated and styled before the dialog is
 * built, and no visibility changes are reported to anyone.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Paint
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogTermsAndConditionsBinding

class DialogTermsAndConditions(
    private val activity: Activity,
    private val goTo: () -> Unit = {}
) {


    private lateinit var binding: AlertDialogTermsAndConditionsBinding

    fun onCreateDialog(): Dialog {
        binding = AlertDialogTermsAndConditionsBinding.inflate(activity.layoutInflater)

        initViews()

        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)

        alertBuilder.setView(binding.root).setCancelable(false)

        val alertDialog: AlertDialog = alertBuilder.create()

        // goTo runs before dismiss, so it executes while the dialog is still showing.
        binding.dialogAcceptButton.setOnClickListener {
            goTo()
            alertDialog.dismiss()
        }

        binding.dialogRateSkipButton.setOnClickListener {
            alertDialog.dismiss()
        }

        return alertDialog
    }

    private fun initViews() {
        // Adds underline to the existing paint flags.
        binding.dialogRateSkipButton.paintFlags = binding.dialogRateSkipButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
