/*
 * Builds a one-button AlertDialog from an inflated layout that shows the given message and button
 * text. The caller constructs it and then calls onCreateDialog to get the dialog to show. Pressing
 * the button runs the optional callback and then closes the dialog.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogOneOptionBinding

class DialogOneOption(
    private val activity: Activity,
    private val message: String,
    private val okText: String,
    private val dialogOkListener: (() -> Unit)?
) {
    private var _binding: AlertDialogOneOptionBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated the layout.
     */
    private val binding get() = _binding!!

    fun onCreateDialog(): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        _binding = AlertDialogOneOptionBinding.inflate(inflater)
        builder.setView(binding.root)

        binding.dialogMessage.text = message
        binding.dialogAcceptButton.text = okText

        val dialog : AlertDialog = builder.create()

        // The listener is set after create() so that it can capture the dialog it dismisses. If
        // the callback is null, the button only dismisses.
        binding.dialogAcceptButton.setOnClickListener {
            dialogOkListener?.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
