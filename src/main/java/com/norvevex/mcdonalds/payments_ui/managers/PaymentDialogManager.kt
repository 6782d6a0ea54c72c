package com.norvevex.mcdonalds.payments_ui.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager

/**
 * Gestor específico para diálogos de pagos
 */
class PaymentDialogManager(
    private val currentActivityProvider: CurrentActivityProvider
) : BaseDialogManager() {
    
    private var isAlertShown = false
    
    override val activity: FragmentActivity? get() = currentActivityProvider.activity
    /**
     * Muestra el diálogo de alerta de pagos Yuno
     */
    fun showPaymentYunoAlert(alertConfig: FullScreenAlertArgs) {
        // Verificar si ya se mostró el alerta
        if (isAlertShown) {
            // Only one Yuno alert at a time; repeated calls while it is showing are ignored.
            return
        }

        // Without a current activity nothing is shown and the flag stays false, so a later call
        // can still show the alert.
        val currentActivity = activity ?: return
        
        // Marcar como mostrado
        isAlertShown = true
        
        // Mostrar el dialog
        val dialog = FullScreenAlert.newInstance(
            alertConfig.copy(
                onDismissCallback = {
                    isAlertShown = false
                }
            )
        ).apply {
            // Not cancelable, so the user can't close it by back press or outside tap; onDismiss
            // is the path that resets isAlertShown for the next alert.
            isCancelable = false
        }

        currentActivity.showDialog(dialog)
    }

}
