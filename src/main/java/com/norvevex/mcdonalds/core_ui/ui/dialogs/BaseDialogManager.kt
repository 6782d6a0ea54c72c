/*
 * Shows modal alert dialogs on an activity supplied by a subclass: a two-button confirm dialog and
 * a one-button notice. Both do nothing when the activity is null. Button and title texts default
 * to string resources from that activity and fall back to empty text without one.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old.DialogOneOption
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old.DialogTwoOptions

abstract class BaseDialogManager {

    /**
     * The activity is read for the default texts and again in each method body, so a null value
     * skips the dialog entirely.
     */
    protected abstract val activity: FragmentActivity?

    fun
            showTwoOptionDialog(
        message: String = emptyString(),
        positiveText: String = activity?.getString(R.string.alert_dialog_button_accept) ?: "",
        negativeText: String = activity?.getString(R.string.alert_dialog_button_cancel) ?: "",
        positiveCallback: () -> Unit = { },
        negativeCallback: () -> Unit = { },
        cancelButtonColor: Int? = null,
        title: String = activity?.getString(R.string.app_name) ?: ""
    ) {
        activity?.also {
            DialogTwoOptions(
                it,
                title,
                message,
                positiveText,
                negativeText,
                positiveCallback,
                negativeCallback,
                cancelButtonColor
            ).onCreateDialog().apply {
                // Back presses and outside taps cannot dismiss this dialog, so one of the two
                // callbacks decides the outcome. The dialog is still built for a finishing
                // activity; only show is skipped.
                setCancelable(false)
                if (!it.isFinishing) show()
            }
        }
    }

    fun showOneOptionDialog(
        message: String = emptyString(),
        positiveText: String = activity?.getString(R.string.alert_dialog_button_accept) ?: "",
        cancellable: Boolean = true,
        acceptListener: () -> Unit = { }
    ) {
        activity?.also {
            // The method returns before building anything when the activity is finishing.
            if (it.isFinishing) return
            DialogOneOption(
                activity = it,
                message = message,
                okText = positiveText,
                dialogOkListener = acceptListener
            ).onCreateDialog().apply {
                setCancelable(cancellable)
                show()
            }
        }
    }
}
