package com.torravio.mcdonalds.ui.dialogs

import android.app.Activity
import android.app.Dialog

/**
 * The titled two-button dialog under the argument names its older callers use; the dialog itself is
 * the app's current one (ui.dialogs.custom_dialogs.DialogTwoOptions). Each button runs its listener,
 * then dismisses. cancelButtonColor is a color resource id.
 */
class DialogTwoOptions(
    private val context: Activity,
    private val title: String,
    private val message: String,
    private val acceptButtonText: String,
    private val cancelButtonText: String,
    private val acceptListener: () -> Unit,
    private val cancelListener: () -> Unit,
    private val cancelButtonColor: Int? = null
) {
    fun onCreateDialog(): Dialog =
        com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogTwoOptions(
            context, title, message, acceptButtonText, cancelButtonText,
            acceptListener, cancelListener, cancelButtonColor
        ).onCreateDialog()
}
