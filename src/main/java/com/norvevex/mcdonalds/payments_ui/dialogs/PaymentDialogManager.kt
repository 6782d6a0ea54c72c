/*
 * Shows a non-cancelable FullScreenAlert on whatever activity CurrentActivityProvider gives at
 * call time, and uses a flag so a new alert is not started while one is up. The alert's dismiss
 * callback clears the flag.
 */
package com.norvevex.mcdonalds.payments_ui.dialogs

import androidx.fragment.app.FragmentActivity

import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager

class PaymentDialogManager(
    private val currentActivityProvider: CurrentActivityProvider
) : BaseDialogManager() {

    private var isAlertShown = false
    override val activity: FragmentActivity? get() = currentActivityProvider.activity

    fun showPaymentYunoAlert(alertConfig: FullScreenAlertArgs) {
        // Calls made while the flag is set are dropped, not queued.
        if (isAlertShown) return

        activity?.let {
            isAlertShown = true
            // The copy replaces any onDismissCallback in alertConfig; without this reset the flag
            // would stay true and block every later alert.
            val alert = FullScreenAlert.newInstance(alertConfig.copy(onDismissCallback = {
                isAlertShown = false
            }))
            alert.isCancelable = false
            it.showDialog(alert)
        }
    }
}
