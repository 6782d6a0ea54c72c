package com.torravio.mcdonalds.ui.dialogs

import android.app.Activity

/**
 * Shows the two-button dialog unless the activity is null or finishing. Only the buttons close it
 * (not cancelable); each runs its listener, when given, then dismisses.
 */
fun showAlertTwoOptionDialog(
    activity: Activity?,
    title: String = "",
    message: String,
    firstButton: String,
    secondButton: String = "",
    firstListener: (() -> Unit)? = null,
    secondListener: (() -> Unit)? = null
) {
    activity?.takeIf { !it.isFinishing }?.let {
        DialogTwoOptions(
            it, title, message, firstButton, secondButton,
            { firstListener?.invoke() }, { secondListener?.invoke() }
        ).onCreateDialog().apply { setCancelable(false) }.show()
    }
}
