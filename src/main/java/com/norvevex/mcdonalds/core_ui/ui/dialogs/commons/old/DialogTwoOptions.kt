/*
 * Builds a two-button AlertDialog with a title, a message, and upper-cased accept and cancel
 * labels. It optionally tints the cancel button. Callers construct it and call onCreateDialog.
 * Each button runs its own optional callback and then dismisses the same dialog, so the callbacks
 * run before the dialog closes.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import androidx.core.content.ContextCompat
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogTwoOptionsDefaultBinding

class DialogTwoOptions(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val acceptText: String,
    private val cancelText: String,
    private val onClickAcceptButtonCallback: (() -> Unit)?,
    private val onClickCancelButtonCallback: (() -> Unit)?,
    private val cancelButtonColor: Int? = null
) {
    private var _binding: AlertDialogTwoOptionsDefaultBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!

    fun onCreateDialog(): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        _binding = AlertDialogTwoOptionsDefaultBinding.inflate(inflater)
        builder.setView(binding.root)

        binding.dialogTitle.text = title
        binding.dialogMessage.text = message
        // Labels are upper-cased here, so callers can pass text in any case.
        binding.dialogAcceptButton.text = acceptText.uppercase()
        binding.dialogCancelButton.text = cancelText.uppercase()

        // cancelButtonColor is a color resource id that is resolved through the activity. When it
        // is null, the cancel button keeps the tint from its layout.
        cancelButtonColor?.also { cancelColor ->
            binding.dialogCancelButton.backgroundTintList =
                ContextCompat.getColorStateList(activity, cancelColor)
        }

        val dialog : AlertDialog = builder.create()

        binding.dialogAcceptButton.setOnClickListener {
            onClickAcceptButtonCallback?.invoke()
            dialog.dismiss()
        }

        // Mirrors the accept handler. A null callback makes the button only close the dialog.
        binding.dialogCancelButton.setOnClickListener {
            onClickCancelButtonCallback?.invoke()
            dialog.dismiss()
        }

        return dialog
    }

}
