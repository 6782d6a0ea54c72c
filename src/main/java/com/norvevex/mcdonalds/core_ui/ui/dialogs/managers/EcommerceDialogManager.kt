/*
 * Shows the e-commerce dialogs on whichever activity the provider reports at call time, and does
 * nothing when there is none. The token-expired, information, delivery-type and blacklist alerts
 * share the injected isAlertShown flag. Each returns early while the flag is set, sets it just
 * before showing, and clears it in its dismiss callback, so a second guarded alert is refused
 * while one is up. The address-error and coach-marking dialogs ignore the flag. isAlertConfirmed
 * records whether an information alert was confirmed, so its dismiss handler can hold back the
 * caller's onDismiss.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_ui.compose.dialog.BlackListAlert
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.CoachMarkingAlert
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ErrorDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

class EcommerceDialogManager(
    private val currentActivityProvider: CurrentActivityProvider,
    private val stringsProvider: StringsProvider,
    @EcommerceIsAlertShown private var isAlertShown: Boolean
) : BaseDialogManager() {

    /**
     * Read on each access, so dialogs attach to the activity current at the time of the call
     * rather than one captured at construction.
     */
    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    /**
     * Set to true by confirm and to false by cancel, and read only by the information alert's
     * dismiss handler.
     */
    private var isAlertConfirmed = false

    fun showAlertEcommerceTokenExpired(acceptAnonymousUserListener: () -> Unit = {},
                                       cancelledAction: (() -> Unit)? = {}) {
        // Unlike the other guarded alerts, this one sets the flag without checking isFinishing.
        if (isAlertShown) return
        activity?.let { activity ->
            isAlertShown = true
            // Only dismiss clears the flag. Accept and cancel go straight to the caller's lambdas.
            val dialog = ErrorDialog.newInstance(
                ErrorDialog.Configuration(
                    title = com.norvevex.mcdonalds.core_ui.R.string.app_name,
                    message = com.norvevex.mcdonalds.core_ui.R.string.ecommerce_token_session_error_description,
                    acceptText = com.norvevex.mcdonalds.core_ui.R.string.ok,
                ),
                onAccept = acceptAnonymousUserListener,
                onCancel = cancelledAction,
                onDismiss = { isAlertShown = false }
            )
            activity.showDialog(dialog)
        }
    }

    /**
     * Not gated by isAlertShown, so it can appear over a guarded alert. Title and message are
     * resource ids.
     */
    fun showEcommerceAddressError(title: Int, message: Int){
        activity?.let {
            it.showDialog(
                ErrorDialog.newInstance(
                    ErrorDialog.Configuration(
                        title = title,
                        message = message
                    )
                )
            )
        }
    }

    fun showInformationAlert(
        config: InformationAlert.Configuration,
        onDismiss: (() -> Unit)? = null,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // An early return drops the request entirely, and none of the callbacks ever run.
        if (isAlertShown) return
        // Wrapping the callbacks lets the manager record the outcome before the caller's lambda
        // runs.
        val confirmAction: () -> Unit = {
            isAlertConfirmed = true
            onConfirm()
        }
        val cancelAction: () -> Unit = {
            isAlertConfirmed = false
            onCancel?.invoke()
        }
        // Example: confirm sets isAlertConfirmed to true, so a later dismiss clears isAlertShown
        // but skips onDismiss. Cancel sets it to false, so a dismiss after it calls onDismiss.
        val dismissAction: () -> Unit = {
            isAlertShown = false
            // Only report a dismissal that did not come from confirming
            if (!isAlertConfirmed) {
                isAlertConfirmed = false
                onDismiss?.invoke()
            }
        }
        // The dialog is built before the activity check, so a missing or finishing activity simply
        // discards it.
        val dialog = InformationAlert.newInstance(
            config = config,
            onConfirm = confirmAction,
            onDismiss = dismissAction,
            onCancel = cancelAction
        )
        // The flag is set only once there is an activity that is not finishing, just before the
        // dialog is shown.
        activity?.let {
            if(it.isFinishing) return
            isAlertShown = true
            it.showDialog(dialog)
        }
    }

    fun showCoachMarking() {
        // Shown without reading or setting isAlertShown.
        activity?.showDialog(CoachMarkingAlert())
    }

    fun showChangeDeliveryType(
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // The configuration is built before the guard, so the strings are looked up even when
        // another alert is already shown.
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(com.norvevex.mcdonalds.core_ui.R.string.alert_change_delivery_method_title),
            message = stringsProvider(com.norvevex.mcdonalds.core_ui.R.string.alert_change_delivery_method_subtitle),
            image = com.norvevex.mcdonalds.core_ui.R.drawable.ic_alert_confirmation_change_direction,
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(com.norvevex.mcdonalds.core_ui.R.string.alert_change_delivery_method_ok),
            )
        )
        if (isAlertShown) return
        // Only dismiss clears the flag. The caller's confirm and cancel pass through unwrapped.
        val dialog = InformationAlert.newInstance(
            config = configuration,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = { isAlertShown = false }
        )
        activity?.let {
            // Returning for a finishing activity leaves the flag unset, so later alerts are not
            // blocked.
            if(it.isFinishing) return
            isAlertShown = true
            it.showDialog(dialog)
        }
    }

    fun showBlackListAlert(
        supportActions: SupportActions,
        onFaqs: () -> Unit,
        onCustomerSupport: () -> Unit,
        onWhatsappSupport: (ChatSupportUi) -> Unit,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Checks and sets the shared flag like the other guarded alerts; its dismiss clears the flag.
        if (isAlertShown) return
        // Clears the flag before the caller's onDismiss runs, so that callback can itself show
        // another guarded alert.
        val onDismissAction: () -> Unit = {
            isAlertShown = false
            onDismiss?.invoke()
        }
        // The support callbacks reach the dialog unwrapped. Only dismiss touches the shared flag.
        val dialog = BlackListAlert.newInstance(
            supportActions = supportActions,
            onWhatsappSupport = onWhatsappSupport,
            onFaqs = onFaqs,
            onCustomerSupport = onCustomerSupport,
            onDismiss = onDismissAction
        )
        activity?.let {
            if(it.isFinishing) return
            isAlertShown = true
            it.showDialog(dialog)
        }
    }

}
