/*
 * Shows the app's dialogs on whichever activity the provider currently reports, building each one
 * from a platform AlertDialog with a view binding or from a dialog or fragment class, and usually
 * showing it only when that activity exists and is not finishing. A shared map from DialogType to
 * Boolean works as a set of "currently showing" flags. Several methods read it to refuse a dialog
 * while a conflicting one is up, set their flag just before showing, and clear it in a dismiss
 * callback. The checks set an order of precedence: the forced update blocks the plain update,
 * terms and rate dialogs; the plain update blocks terms and rate; terms blocks rate. Information
 * and address-confirmation alerts share the DefaultDialog flag, so only one of them shows at a
 * time.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.managers

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norvevex.mcdonalds.core_domain.dialogs.DialogType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogRateBinding
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogUpdateBinding
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogUpdateForceBinding
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DialogVisibilityInterface
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.PhoneValidationAppDialogInterface
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.RateAppDialogInterface
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old.DialogOneOption
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.AlertDisplayInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ClosableInformationAlert
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressComposeDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressDialogConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.DialogCouponQr
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.DialogPhoneValidation
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.DialogTermsAndConditions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

/**
 * Callers must pass a map with an entry for every DialogType read here (UpdateForceDialog,
 * UpdateDialog, TermsDialog, PermissionsDialog, DefaultDialog), or a map with a default, because
 * getValue throws NoSuchElementException for a missing key. The flags are written from dialog
 * callbacks, so any other holder of the same map instance sees and is blocked by them.
 */
class DialogManager(
    private val currentActivityProvider: CurrentActivityProvider,
    private val isDialogShowingMap: MutableMap<DialogType, Boolean>
) : BaseDialogManager() {
    /**
     * Read afresh on every access, so each call uses the activity the provider holds at that
     * moment. The let blocks below capture one value, so the null check and the use see the same
     * activity.
     */
    override val activity: FragmentActivity? get() = currentActivityProvider.activity

    /**
     * Default button texts are evaluated per call. With no current activity, the positive text
     * falls back to an empty string, and nothing is shown anyway.
     */
    fun showTwoOptionSimpleDialog(
        message: String = emptyString(),
        positiveText: String = activity?.getString(R.string.ok) ?: "",
        negativeText: String = emptyString(),
        negativeCallback: () -> Unit = { }
    ) {
        activity?.let {
            // The positive button has no listener, so it only closes the dialog. Only the negative
            // button runs the callback.
            AlertDialog.Builder(it, R.style.AlertDialogSimple)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText) { _, _ ->
                    negativeCallback()
                }
                .show()
        }
    }

    fun showOneOptionSimpleDialog(
        message: String = emptyString(),
        positiveText: String = activity?.getString(R.string.ok) ?: "",
        onAccept: () -> Unit
    ) {
        activity?.let {
            // onAccept is forwarded through a lambda given to DialogOneOption.
            DialogOneOption(activity = it, message, positiveText) {
                onAccept()
            }.onCreateDialog().show()
        }
    }

    fun showQrDialogValidity(
        couponValidityDate: String,
        couponValidityDateFQC: String?,
        acceptText: String = activity?.getString(R.string.alert_dialog_button_accept)
            ?: "",
        couponTitle: String,
        posHelpText: String,
        dialogVisibilityInterface: DialogVisibilityInterface
    ) {
        activity?.let { activity ->
            val dialog = DialogCouponQr(
                activity = activity,
                couponValidityDate = couponValidityDate,
                couponValidityDateFQC = couponValidityDateFQC,
                acceptText = acceptText,
                cuponTitle = couponTitle,
                posHelpText = posHelpText,
                dialogVisibilityInterface = dialogVisibilityInterface
            ).onCreateDialog()
            // The dialog is built even on a finishing activity, and only the show is skipped.
            // Showing a window for an activity that is going away can fail.
            if (activity.isFinishing.not()) {
                dialog.show()
            }
        }
    }

    /**
     * Nothing happens, and onDismiss never runs, when the activity is missing or finishing, or
     * when a forced update, update or terms dialog is flagged. For example, with UpdateDialog true
     * the call returns without building anything.
     */
    fun showTermsAndConditionsDialog(onDismiss: () -> Unit, goTo: () -> Unit) {
        activity?.let { activity ->
            if (!activity.isFinishing && !isDialogShowingMap.getValue(DialogType.UpdateForceDialog)
                && !isDialogShowingMap.getValue(DialogType.UpdateDialog) &&
                !isDialogShowingMap.getValue(DialogType.TermsDialog)
            ) {
                val dialog = DialogTermsAndConditions(activity = activity, goTo = {
                    goTo()
                }).onCreateDialog()
                // The flag is set as show() is called (the show listener runs later), so a second
                // call before the dialog appears is refused.
                dialog.setOnShowListener {
                    isDialogShowingMap[DialogType.TermsDialog] = true
                }
                // The flag is cleared before onDismiss runs, so onDismiss itself can open the
                // terms dialog again and pass the check above.
                dialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.TermsDialog] = false
                    onDismiss()
                }
                isDialogShowingMap[DialogType.TermsDialog] = true
                dialog.show()
            }
        }
    }

    fun showPhoneValidationDialog(
        activity: Activity,
        listener: PhoneValidationAppDialogInterface
    ) {
        // Takes the activity explicitly instead of using the provider, and shows at once with no
        // finishing check and no flag.
        DialogPhoneValidation(activity = activity, listener = listener).onCreateDialog().show()
    }

    /**
     * Refused while a forced update, update or terms dialog is flagged. It sets no flag of its own
     * and reports its visibility to the callback through onShow instead.
     */
    fun showRateDialog(callback: RateAppDialogInterface) {
        activity?.let { activity ->
            if (!activity.isFinishing && !isDialogShowingMap.getValue(DialogType.UpdateForceDialog)
                && !isDialogShowingMap.getValue(DialogType.UpdateDialog)
                && !isDialogShowingMap.getValue(DialogType.TermsDialog)
            ) {
                val alertDialog = AlertDialog.Builder(activity).create()
                val binding = AlertDialogRateBinding.inflate(activity.layoutInflater)
                alertDialog.setView(binding.root)
                // Not cancelable, so back presses and outside touches do not close it. The buttons
                // wired below close it.
                alertDialog.setCancelable(false)
                // Each button runs its own callback first and then dismisses. The dismiss then
                // triggers the listener that calls onShow(false), which follows the button's
                // method.
                binding.dialogRateThumbUp.setOnClickListener {
                    callback.onLike()
                    alertDialog.dismiss()
                }
                binding.dialogRateThumbDown.setOnClickListener {
                    callback.onDislike()
                    alertDialog.dismiss()
                }
                binding.dialogRateDismissButton.setOnClickListener {
                    callback.onDismiss()
                    alertDialog.dismiss()
                }
                binding.dialogRateSkipButton.setOnClickListener {
                    callback.onSkip()
                    alertDialog.dismiss()
                }
                alertDialog.setOnShowListener {
                    callback.onShow(true)
                }
                alertDialog.setOnDismissListener {
                    callback.onShow(false)
                }
                alertDialog?.show()
            }
        }
    }

    /**
     * Checks only the forced update and its own flag. A forced update blocks it, while terms or
     * rate dialogs already up do not.
     */
    fun showUpdateDialog(onAccept: () -> Unit) {
        activity?.let { activity ->
            if (!activity.isFinishing && !isDialogShowingMap.getValue(DialogType.UpdateForceDialog)
                && !isDialogShowingMap.getValue(DialogType.UpdateDialog)
            ) {
                val alertDialog = AlertDialog.Builder(activity).create()
                val binding = AlertDialogUpdateBinding.inflate(activity.layoutInflater)
                alertDialog.setView(binding.root)
                alertDialog.setCancelable(false)
                binding.dialogUpdateDismissButton.setOnClickListener {
                    alertDialog.dismiss()
                }
                // The dialog is dismissed before onAccept runs. The UpdateDialog flag is cleared
                // by the dismiss listener.
                binding.dialogUpdateAcceptButton.setOnClickListener {
                    alertDialog.dismiss()
                    onAccept()
                }
                alertDialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.UpdateDialog] = false
                }
                alertDialog.setOnShowListener {
                    isDialogShowingMap[DialogType.UpdateDialog] = true
                }
                // Raised before show(), as for the terms dialog, so a second call that arrives
                // before the show listener fires is refused.
                isDialogShowingMap[DialogType.UpdateDialog] = true
                alertDialog?.show()
            }
        }
    }

    /**
     * Only another forced update blocks this one, which puts it above every other flagged dialog.
     * Its flag in turn blocks the update, terms and rate dialogs.
     */
    fun showUpdateForceDialog(message: String, onAccept: () -> Unit) {
        activity?.let { activity ->
            if (!activity.isFinishing && !isDialogShowingMap.getValue(DialogType.UpdateForceDialog)) {
                val alertDialog = AlertDialog.Builder(activity).create()
                val binding = AlertDialogUpdateForceBinding.inflate(activity.layoutInflater)
                alertDialog.setView(binding.root)
                alertDialog.setCancelable(false)
                // The caller's message fills the layout text. The accept button is the only button
                // wired here, and the dialog is not cancelable.
                binding.dialogForceMessage.text = message
                binding.dialogForceAcceptButton.setOnClickListener {
                    alertDialog.dismiss()
                    onAccept()
                }
                alertDialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.UpdateForceDialog] = false
                }
                alertDialog.setOnShowListener {
                    isDialogShowingMap[DialogType.UpdateForceDialog] = true
                }
                isDialogShowingMap[DialogType.UpdateForceDialog] = true
                alertDialog?.show()
            }
        }
    }

    fun showGpsAlertPermission(
        alertDisplayType: AlertDisplayType,
        fragmentManager: FragmentManager,
        onAccept: () -> Unit = {},
        onSkip: () -> Unit = {}
    ) {
        // Uses the given FragmentManager rather than the current activity. The PermissionsDialog
        // flag is checked and raised synchronously, so a second call before the fragment appears
        // returns at once.
        if (isDialogShowingMap.getValue(DialogType.PermissionsDialog)) return
        isDialogShowingMap[DialogType.PermissionsDialog] = true
        isDialogShowingMap.getValue(DialogType.PermissionsDialog)
        // Every permission alert from this method is added under the same fixed fragment tag.
        AlertDisplayInfo.newInstance(alertType = alertDisplayType, onClickAccept = onAccept, onClickCancel = onSkip, onDismiss = {
            // Allow the permissions alert to be shown again once this one is gone
            isDialogShowingMap[DialogType.PermissionsDialog] = false
        }).show(fragmentManager, "AlertDisplayInfo")
    }

    fun showLoginRegisterAlert(
        title: String? = null,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        // The alert is built before the activity check. With no activity, its title (unless
        // passed), message and button texts come out null or empty, but it is then not shown. No
        // showing flag is read or set.
        val alert = InformationAlert.newInstance(
            config = InformationAlert.Configuration(
                title = title ?: activity?.getString(R.string.alert_login_section_required_title),
                message = activity?.getString(R.string.alert_login_section_required_message),
                image = R.drawable.ic_key_big,
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = activity?.getString(R.string.alert_login_section_required_accept)
                        ?: ""
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    text = activity?.getString(R.string.alert_rate_dismiss)
                        ?: ""
                )
            ), onConfirm = onConfirm, onCancel = onCancel
        )
        activity?.let { activity ->
            if (activity.isFinishing) return
            activity.showDialog(alert)
        }
    }

    fun showInformationAlert(
        config: InformationAlert.Configuration,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // DefaultDialog is shared with showConfirmAddressDialog. While either alert is up, both
        // methods return without showing anything, and the flag drops only when that alert's
        // onDismiss runs.
        if (isDialogShowingMap.getValue(DialogType.DefaultDialog)) return

        val alert = InformationAlert.newInstance(
            config = config,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = {
                isDialogShowingMap[DialogType.DefaultDialog] = false
            }
        )
        // The flag is set only once there is a live activity to show on, so when nothing is
        // shown it stays false and later calls are not blocked.
        activity?.let { activity ->
            if (activity.isFinishing) return
            isDialogShowingMap[DialogType.DefaultDialog] = true
            activity.showDialog(alert)
        }
    }

    fun showConfirmAddressDialog(
        config: ConfirmAddressDialogConfig,
        onCancel: (() -> Unit)? = null,
        onAccept: () -> Unit
    ) {
        if (isDialogShowingMap.getValue(DialogType.DefaultDialog)) return

        // Example: an information alert is showing, so DefaultDialog is true and this call returns
        // at the check above. After that alert's onDismiss sets the flag to false, a new call
        // shows the address dialog.
        val alert = ConfirmAddressComposeDialog.newInstance(
            config = config,
            onCancel = onCancel,
            onAccept = onAccept,
            onDismiss = {
                isDialogShowingMap[DialogType.DefaultDialog] = false
            }
        )
        // As for the information alert, the flag is raised only on a live activity, so a null or
        // finishing activity does not leave DefaultDialog stuck at true.
        activity?.let { activity ->
            if (activity.isFinishing) return
            isDialogShowingMap[DialogType.DefaultDialog] = true
            activity.showDialog(alert)
        }
    }

    fun showActivateGeolocationAlert(
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // Uses the closable variant with fixed geolocation texts and image. The caller's onDismiss
        // is passed straight through. No flag is read or set, so the DefaultDialog alerts do not
        // block it.
        val alert = ClosableInformationAlert.newInstance(
            config = InformationAlert.Configuration(
                title = activity?.getString(R.string.optin_geo_title),
                message = activity?.getString(R.string.optin_geo_message),
                image = R.drawable.image_activate_geo,
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = activity?.getString(R.string.optin_geo_activate) ?: ""
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    text = activity?.getString(R.string.optin_geo_dismiss) ?: ""
                )
            ),
            onConfirm = onConfirm,
            onCancel = onCancel,
            onDismiss = onDismiss
        )
        activity?.let { activity ->
            if (activity.isFinishing) return
            activity.showDialog(alert)
        }
    }
}
