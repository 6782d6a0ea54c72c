/*
 * Builds a two-button dialog from an inflated view binding, with a title, a message, and accept
 * and cancel buttons. Labels are shown in upper case, and the cancel button is tinted only when a
 * color is supplied. Each button runs its optional callback before dismissing the dialog. Each
 * call to onCreateDialog inflates a new layout and replaces the stored binding.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

import androidx.core.content.ContextCompat

import com.torravio.mcdonaldsbr.databinding.AlertDialogTwoOptionsDefaultBinding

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
     * Throws a NullPointerException if read before onCreateDialog assigns the binding.
     */
    private val binding get() = _binding!!

    fun onCreateDialog(): Dialog {
        val builder = AlertDialog.Builder(activity)

        val inflater = activity.layoutInflater
        _binding = AlertDialogTwoOptionsDefaultBinding.inflate(inflater)
        builder.setView(binding.root)

        binding.dialogTitle.text = title
        binding.dialogMessage.text = message
        // Kotlin's uppercase() ignores the device locale, so for example "aceitar" becomes
        // "ACEITAR" on every device.
        binding.dialogAcceptButton.text = acceptText.uppercase()
        binding.dialogCancelButton.text = cancelText.uppercase()
        cancelButtonColor?.let {
            // The value is used as a color resource id and resolved against the activity's theme;
            // when it is null, the tint from the layout stays.
            binding.dialogCancelButton.backgroundTintList = ContextCompat.getColorStateList(activity, it)
        }

        val dialog = builder.create()
        binding.dialogAcceptButton.setOnClickListener {
            onClickAcceptButtonCallback?.invoke()
            dialog.dismiss()
        }
        binding.dialogCancelButton.setOnClickListener {
            onClickCancelButtonCallback?.invoke()
            dialog.dismiss()
        }

        return dialog
    }
}
