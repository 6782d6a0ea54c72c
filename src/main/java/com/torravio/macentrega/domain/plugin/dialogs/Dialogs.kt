/*
 * Creates and immediately shows the one- and two-option dialogs. Each does nothing when the
 * activity is null or already finishing, so no window is attached to a dying activity.
 */
package com.torravio.macentrega.domain.plugin.dialogs

import android.app.Activity
import com.torravio.mcdonalds.R

fun showAlertTwoOptionDialog(
    activity: Activity?,
    title: String = "",
    message: String,
    acceptText: String,
    cancelText: String = "",
    onClickAcceptButtonCallback: (() -> Unit)? = null,
    onClickCancelButtonCallback: (() -> Unit)? = null,
) {
    if (activity != null && !activity.isFinishing) {
        val alertTwoOptions = DialogTwoOptions(
            activity,
            title,
            message,
            acceptText,
            cancelText,
            onClickAcceptButtonCallback,
            onClickCancelButtonCallback,
        ).onCreateDialog()

        // This dialog cannot be closed by back press or outside touch, so it closes only through
        // one of its buttons.
        alertTwoOptions.setCancelable(false)
        alertTwoOptions.show()
    }
}

/**
 * Without a positiveText, the label comes from the accept string resource. The dialog is
 * cancelable by default, unlike the two-option one.
 */
fun showOneOptionDialog(
    activity: Activity?,
    message: String = "",
    positiveText: String = activity?.getString(R.string.alert_dialog_button_accept).orEmpty(),
    cancellable: Boolean = true,
    acceptListener: () -> Unit = {},
) {
    if (activity != null && !activity.isFinishing) {
        val dialog =
            DialogOneOption(activity, message, positiveText, acceptListener).onCreateDialog()
        dialog.setCancelable(cancellable)
        dialog.show()
    }
}
