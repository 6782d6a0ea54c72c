/*
 * Top-level helpers that build and show the two dialog classes. They do so only when the activity
 * is non-null and not finishing, so a call from a missing or closing screen shows nothing.
 */
package com.torravio.macentrega.plugin.dialogs

import android.app.Activity
import android.app.Dialog
import com.torravio.mcdonalds.R

fun showAlertTwoOptionDialog(
    activity: Activity?,
    title: String = "",
    message: String,
    acceptText: String,
    cancelText: String = "",
    onClickAcceptButtonCallback: (() -> Unit)? = null,
    onClickCancelButtonCallback: (() -> Unit)? = null
) {
    activity?.let {
        if (!it.isFinishing) {
            DialogTwoOptions(
                activity = it,
                title = title,
                message = message,
                acceptText = acceptText,
                cancelText = cancelText,
                onClickAcceptButtonCallback = onClickAcceptButtonCallback,
                onClickCancelButtonCallback = onClickCancelButtonCallback,
            ).onCreateDialog()
                .apply {
                    // With cancelable off, neither the back key nor an outside touch closes this
                    // dialog, so it closes only through one of its buttons.
                    setCancelable(false)
                }
                .show()
        }
    }
}

fun showOneOptionDialog(
    activity: Activity?,
    message: String = "",
    positiveText: String = activity?.getString(R.string.alert_dialog_button_accept).orEmpty(),
    cancellable: Boolean = true,
    acceptListener: () -> Unit = {},
) {
    activity?.let {
        if (!it.isFinishing) {
            DialogOneOption(
                activity = activity,
                message = message,
                okText = positiveText,
                dialogOkListener = acceptListener,
            )
                .onCreateDialog()
                .apply { setCancelable(cancellable) }
                .show()
        }
    }
}
