/*
 * Shows a non-cancelable full-screen alert on the current activity and allows at most one at a
 * time. A flag is set before showing and is cleared only when the lambda given to the args copy
 * runs.
 */
package com.norvevex.mcdonalds.payments_ui.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager

class FullScreenDialogManager(
    private val currentActivityProvider: CurrentActivityProvider
) : BaseDialogManager() {

    private var isAlertShown = false

    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    fun showFullScreenAlert(alertConfig: FullScreenAlertArgs) {
        // A second request while an alert is up is dropped, not queued.
        if (isAlertShown) return
        // With no current activity nothing is shown and the flag stays false, so a later call can
        // still show an alert.
        val activity = activity ?: return
        isAlertShown = true
        // The copy carries the lambda that resets the flag; if it never runs, every later alert is
        // suppressed.
        FullScreenAlert.newInstance(alertConfig.copy {
            isAlertShown = false
        }).apply {
            isCancelable = false
        }.also {
            activity.showDialog(it)
        }
    }
}
