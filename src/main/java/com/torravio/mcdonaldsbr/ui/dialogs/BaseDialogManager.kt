/*
 * Shows the app's custom confirmation and notice dialogs on the activity that a subclass supplies
 * through getActivity, and does nothing when that activity is null. Each show method builds a
 * dialog wrapper, gets a Dialog from its onCreateDialog, then sets whether it can be cancelled and
 * shows it. Default button labels and the title are read from string resources at call time, and
 * fall back to empty strings when there is no activity.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

import androidx.fragment.app.FragmentActivity

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogOneOption
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogTwoOptions

abstract class BaseDialogManager {
    /**
     * Every default argument and both show methods call this again, so it may be called several
     * times for one dialog.
     */
    protected abstract fun getActivity(): FragmentActivity?

    fun showTwoOptionDialog(
        message: String = "",
        positiveText: String = getActivity()?.getString(R.string.alert_dialog_button_accept) ?: "",
        negativeText: String = getActivity()?.getString(R.string.alert_dialog_button_cancel) ?: "",
        positiveCallback: () -> Unit = {},
        negativeCallback: () -> Unit = {},
        cancelButtonColor: Int? = null,
        title: String = getActivity()?.getString(R.string.app_name) ?: ""
    ) {
        getActivity()?.let { activity ->
            DialogTwoOptions(
                activity = activity,
                title = title,
                message = message,
                acceptText = positiveText,
                cancelText = negativeText,
                onClickAcceptButtonCallback = positiveCallback,
                onClickCancelButtonCallback = negativeCallback,
                cancelButtonColor = cancelButtonColor
            )
                .onCreateDialog()
                .apply {
                    // The user cannot dismiss this dialog with back or an outside touch, so one of
                    // the two callbacks runs only when the user presses a button.
                    setCancelable(false)
                    // The dialog is built before this check, so a finishing activity gets a dialog
                    // that is never shown.
                    if (!activity.isFinishing) {
                        show()
                    }
                }
        }
    }

    fun showOneOptionDialog(
        message: String = "",
        positiveText: String = getActivity()?.getString(R.string.alert_dialog_button_accept) ?: "",
        cancellable: Boolean = true,
        acceptListener: () -> Unit = {}
    ) {
        getActivity()?.let { activity ->
            if (activity.isFinishing) return

            DialogOneOption(
                activity = activity,
                message = message,
                okText = positiveText,
                dialogOkListener = acceptListener
            )
                .onCreateDialog()
                .apply {
                    setCancelable(cancellable)
                    show()
                }
        }
    }
}
