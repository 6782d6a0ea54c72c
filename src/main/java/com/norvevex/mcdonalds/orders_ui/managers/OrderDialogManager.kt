/*
 * Shows the delivery confirmation dialog or the fiscal form dialog on whatever activity is
 * current, and one isAlertShown flag is shared between them, so either dialog blocks the other.
 * Each show method checks the flag, builds the dialog with an onDismiss that clears it, and sets
 * the flag only once an activity is found.
 */
package com.norvevex.mcdonalds.orders_ui.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormDialog
import com.norvevex.mcdonalds.orders_ui.ui.model.FiscalField
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert

/**
 * Shows the orders alerts (delivery confirmation, fiscal data form) over the current activity, one
 * at a time: a call while one is showing is ignored.
 */
class OrderDialogManager(
    private val currentActivityProvider: CurrentActivityProvider,
    private var isAlertShown: Boolean,
) : BaseDialogManager() {

    /**
     * Read on every call, so a dialog goes to whichever activity is current at that moment, or
     * nowhere if there is none.
     */
    override val activity: FragmentActivity? get() = currentActivityProvider.activity

    fun showDeliveryConfirmationAlert(
        config: DeliveryConfirmationAlert.Configuration,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null,
    ) {
        if (isAlertShown) return
        val dialog = DeliveryConfirmationAlert.newInstance(
            config = config,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = {
                isAlertShown = false
            }
        )
        // With no activity the method returns before setting the flag, so a later call can still
        // show a dialog; the dialog already built is discarded.
        val currentActivity = activity ?: return
        // Set before showing; only the dialog's onDismiss clears it.
        isAlertShown = true
        currentActivity.showDialog(dialog)
    }

    fun showFiscalFieldsAlert(
        fiscalFieldsData: List<FiscalField>,
        fiscalFieldsConfiguration: List<DynamicFiscalFields>,
        onConfirm: (List<FiscalField>) -> Unit,
    ) {
        if (isAlertShown) return
        val dialog = FiscalFieldsFormDialog.newInstance(
            fiscalFieldsData = fiscalFieldsData,
            dynamicFiscalFields = fiscalFieldsConfiguration,
            onAccept = onConfirm,
            onDismiss = {
                isAlertShown = false
            }
        )
        // Same rule as the delivery alert: no activity leaves the flag false and drops the built
        // form.
        val currentActivity = activity ?: return
        isAlertShown = true
        currentActivity.showDialog(dialog)
    }
}
