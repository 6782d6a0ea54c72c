/*
 * Builds a one-button dialog from an inflated view binding, filled with the given message and
 * button label. A tap on the button runs the optional listener first and then dismisses the
 * dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

import com.torravio.mcdonaldsbr.databinding.AlertDialogOneOptionBinding

class DialogOneOption(
    private val activity: Activity,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: (() -> Unit)?
) {
    private var _binding: AlertDialogOneOptionBinding? = null
    /**
     * Throws until onCreateDialog has inflated the layout, so it is read only inside that method.
     */
    private val binding get() = _binding!!

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)

        val inflater = activity.layoutInflater
        _binding = AlertDialogOneOptionBinding.inflate(inflater)
        builder.setView(binding.root)

        binding.dialogMessage.text = message
        binding.dialogAcceptButton.text = okText

        val dialog = builder.create()
        // The listener is set after create so the click handler can capture the dialog it
        // dismisses.
        binding.dialogAcceptButton.setOnClickListener {
            dialogOkListener?.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
