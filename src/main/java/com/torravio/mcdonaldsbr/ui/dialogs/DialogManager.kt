/*
 * Shows the app's dialogs on whatever FragmentActivity the CurrentActivityProvider returns, and
 * does nothing when it returns null. A map from DialogType to Boolean, seeded false for every enum
 * value, tracks the guarded dialogs. A guarded method checks its flags, sets its own flag before
 * showing, and clears it from a dismiss listener or a close callback. The update and terms flags
 * also set a priority: a forced update blocks the optional update, terms and rate dialogs, and an
 * optional update blocks terms and rate. The other methods build an AlertDialog, a custom dialog
 * or a dialog fragment and show it without checking any flag.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.AlertDialogRateBinding
import com.torravio.mcdonaldsbr.databinding.AlertDialogUpdateBinding
import com.torravio.mcdonaldsbr.databinding.AlertDialogUpdateForceBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.PhoneValidationAppDialogInterface
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogCouponQr
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.createNotificationAlert
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogPhoneValidation
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogPhoneValidationDefault
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogTermsAndConditions
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.RateAppDialogInterface
import com.torravio.mcdonaldsbr.ui.dialogs.dialog_fragments.AlertDisplayInfo
import com.torravio.mcdonaldsbr.ui.dialogs.interfaces.DialogVisibilityInterface
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding.FavouriteOnBoardingDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding.OnBoardingPage
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollMainFragment
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignsFilterDialogFragment
import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterFragment
import com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailFragment
import com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional.dialog.DialogProductMenuSelectionFragment
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyFragment
import com.torravio.usecases.system.OpenNotificationSettingsUseCase
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.old.DialogOneOption
import com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo
import com.norvevex.mcdonalds.core_domain.login.DataType

class DialogManager constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val openNotificationSettings: OpenNotificationSettingsUseCase
) : BaseDialogManager(

){

    /**
     * One entry per DialogType. Because the init block fills every key, getValue never meets a
     * missing key. True means that dialog has been requested and not yet closed.
     */
    private var isDialogShowingMap:MutableMap<DialogType, Boolean> = mutableMapOf()

    /**
     * This runs at construction, before any show method can read the map, so all guards start
     * open.
     */
    init {
        DialogType.values().forEach {
            isDialogShowingMap[it] =false
        }
    }

    /**
     * The activity is read from the provider on each access, so it can differ between calls or be
     * null after the activity goes away. Every method that uses it re-checks it.
     */
    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    /**
     * The positive button gets a null listener, so it only closes the dialog. Only the negative
     * button runs a callback. The default positiveText is resolved when the call is made, and it
     * is empty if no activity exists at that moment.
     */
    fun showTwoOptionSimpleDialog(
        message: String = "",
        positiveText: String = activity?.getString(R.string.ok).orEmpty(),
        negativeText: String = "",
        negativeCallback: () -> Unit = {}
    ) {
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogSimple)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText) { _, _ -> negativeCallback() }
                .show()
        }
    }

    fun showOneOptionSimpleDialog(
        message: String = "",
        positiveText: String = activity?.getString(R.string.ok).orEmpty(),
        onAccept: () -> Unit
    ) {
        activity?.let {
            // The cast to Activity is needed by DialogOneOption's constructor. onCreateDialog
            // builds the dialog and show displays it, with onAccept wrapped in the button action.
            DialogOneOption(it as Activity, message, positiveText) { onAccept() }.onCreateDialog()
                .show()
        }
    }


    fun showQrDialogValidity(
        couponValidityDate: String,
        couponValidityDateFQC: String?,
        acceptText: String = activity?.getString(R.string.alert_dialog_button_accept).orEmpty(),
        couponTitle: String,
        posHelpText: String,
        dialogVisibilityInterface: DialogVisibilityInterface
    ) {
        activity?.let {
            val dialog = DialogCouponQr(
                it,
                couponValidityDate,
                couponValidityDateFQC,
                acceptText,
                couponTitle,
                posHelpText,
                dialogVisibilityInterface
            ).onCreateDialog()

            // The dialog is built first and shown only if the activity is not finishing, so a call
            // made during teardown builds it but never displays it.
            if (!(it as Activity).isFinishing) {
                dialog.show()
            }
        }
    }

    fun showTermsAndConditionsDialog(
        onDismiss:()-> Unit,
        goTo: () -> Unit){
        activity?.let {
            // Terms are not shown while either update dialog or another terms dialog is open. The
            // flag is set as show() is called, so a second call before the first dialog appears is
            // refused.
            if (!it.isFinishing &&
                !(
                    isDialogShowingMap.getValue(DialogType.UpdateForceDialog) ||
                        isDialogShowingMap.getValue(DialogType.UpdateDialog) ||
                        isDialogShowingMap.getValue(DialogType.TermsDialog)
                    )
            ) {
                // goTo is handed to the dialog as its action, separate from the onDismiss callback
                // that runs when the dialog closes.
                val dialog = DialogTermsAndConditions(it) {
                    goTo()
                }.onCreateDialog()
                // The flag is cleared on dismiss, so it tracks the dialog from its request until it
                // closes.
                dialog.setOnShowListener {
                    isDialogShowingMap[DialogType.TermsDialog] = true
                }
                dialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.TermsDialog] = false
                    // onDismiss runs after the terms flag is cleared, so it can request the rate
                    // dialog, or another terms dialog, without being refused by this one.
                    onDismiss()
                }
                isDialogShowingMap[DialogType.TermsDialog] = true
                dialog.show()
            }
        }
    }

    /**
     * This uses the activity passed in rather than the provider's, with no finishing check and no
     * flag, so the caller must pass a live activity.
     */
    fun showPhoneValidationDialog(activity: Activity, listener: PhoneValidationAppDialogInterface) {
        DialogPhoneValidation(activity, listener).onCreateDialog().show()
    }


    fun showPhoneVerificationDefault(
        activity: Activity,
        textToShow: String = "",
        acceptButtonText: String = "",
        dismissButtonText: String = "",
        listener: PhoneValidationAppDialogInterface
    ) {
        DialogPhoneValidationDefault(
            activity,
            textToShow,
            acceptButtonText,
            dismissButtonText,
            listener
        ).onCreateDialog()
            .show()
    }




    /**
     * The rate dialog waits behind the update and terms dialogs but sets no flag of its own.
     * Nothing in the map records it as open, and no other dialog is blocked by it.
     */
    fun showRateDialog(callback: RateAppDialogInterface) {
        activity?.let {
            if (!it.isFinishing &&  !(
                    isDialogShowingMap.getValue(DialogType.UpdateForceDialog) ||
                        isDialogShowingMap.getValue(DialogType.UpdateDialog) ||
                        isDialogShowingMap.getValue(DialogType.TermsDialog)
                    )
            ) {
                val dialog: AlertDialog
                val binding: AlertDialogRateBinding
                dialog = AlertDialog.Builder(it).create()
                binding = AlertDialogRateBinding.inflate(it.layoutInflater)
                dialog.setView(binding.root)
                // Because the dialog is not cancelable, back presses and outside touches leave it
                // open. Only the four buttons below can close it.
                dialog.setCancelable(false)

                // Each button runs its own callback first and then dismisses the dialog. The
                // dismiss listener then reports onShow(false).
                binding.dialogRateThumbUp.setOnClickListener {
                    callback.onLike()
                    dialog.dismiss()
                }
                binding.dialogRateThumbDown.setOnClickListener {
                    callback.onDislike()
                    dialog.dismiss()
                }
                binding.dialogRateDismissButton.setOnClickListener {
                    callback.onDismiss()
                    dialog.dismiss()
                }
                binding.dialogRateSkipButton.setOnClickListener {
                    callback.onSkip()
                    dialog.dismiss()
                }

                dialog.setOnShowListener {
                    callback.onShow(true)
                }
                // This fires on every close, so the caller sees onShow(false) after whichever of
                // onLike, onDislike, onDismiss or onSkip ran.
                dialog.setOnDismissListener {
                    callback.onShow(false)
                }

                dialog.show()
            }
        }
    }

    /**
     * Only a forced update or another optional update blocks this dialog; an open terms dialog
     * does not. For example, with only TermsDialog true, the condition is true and the update
     * dialog still shows.
     */
    fun showUpdateDialog(
        onAccept: () -> Unit
    ) {
        activity?.let {
            if (!it.isFinishing && !(
                    isDialogShowingMap.getValue(DialogType.UpdateForceDialog) ||
                        isDialogShowingMap.getValue(DialogType.UpdateDialog)
                    )
            ) {
                val dialog: AlertDialog
                val binding: AlertDialogUpdateBinding
                dialog = AlertDialog.Builder(it).create()
                binding = AlertDialogUpdateBinding.inflate(it.layoutInflater)
                dialog.setView(binding.root)
                dialog.setCancelable(false)

                binding.dialogUpdateDismissButton.setOnClickListener {
                    dialog.dismiss()
                }
                binding.dialogUpdateAcceptButton.setOnClickListener {
                    // The dialog is dismissed before onAccept runs, so whatever onAccept starts
                    // does not run under an open update dialog.
                    dialog.dismiss()
                    onAccept()
                }


                dialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.UpdateDialog] = false
                }
                dialog.setOnShowListener {
                    isDialogShowingMap[DialogType.UpdateDialog] = true
                }

                // The flag is set before show so that a second call in the same frame is refused.
                // The show listener then sets it again.
                isDialogShowingMap[DialogType.UpdateDialog] = true
                dialog.show()
            }
        }
    }


    /**
     * Only another forced update blocks this one, so it still appears over an open optional update
     * or terms dialog. It has a single accept button and cannot be cancelled, so accepting is the
     * only way to close it.
     */
    fun showUpdateForceDialog(
        message: String,
        onAccept: () -> Unit
    ) {
        activity?.let {
            if (!it.isFinishing && !(
                    isDialogShowingMap.getValue(DialogType.UpdateForceDialog)
                    )
            ) {
                val dialog: AlertDialog
                val binding: AlertDialogUpdateForceBinding
                dialog = AlertDialog.Builder(it).create()
                binding = AlertDialogUpdateForceBinding.inflate(it.layoutInflater)
                dialog.setView(binding.root)
                dialog.setCancelable(false)

                // The caller's message replaces the body text of the inflated layout.
                binding.dialogForceMessage.text = message

                binding.dialogForceAcceptButton.setOnClickListener {
                    dialog.dismiss()
                    onAccept()
                }


                dialog.setOnDismissListener {
                    isDialogShowingMap[DialogType.UpdateForceDialog] = false
                }
                dialog.setOnShowListener {
                    isDialogShowingMap[DialogType.UpdateForceDialog] = true
                }

                isDialogShowingMap[DialogType.UpdateForceDialog] = true
                dialog.show()
            }
        }


    }


    fun showNotificationDialog(onSkipListener: () -> Unit) {
        activity?.let {
            // This return leaves the whole method, not just the let block, so nothing is created
            // for a finishing activity.
            if (it.isFinishing) return
            // The notification settings use case is passed through so the alert can open the
            // system settings. The skip listener is wrapped in a lambda that forwards to it.
            createNotificationAlert(
                it,
                openNotificationSettings,
                onSkipListener = { onSkipListener.invoke() }
            ).show()
        }
    }


    /**
     * This dialog shares the DefaultDialog flag with showInformationAlert. While either one is
     * open, requests for both are refused.
     */
    fun showGpsAlertPermission(
        fragmentManager: FragmentManager,
        onAccept: () -> Unit = {},
        onSkip: () -> Unit = {}
    ) {
        // Only the flag is checked here, not the provider's activity, because the fragment is
        // shown on the FragmentManager the caller passes in.
        if (isDialogShowingMap.getValue(DialogType.DefaultDialog)) return

        isDialogShowingMap[DialogType.DefaultDialog] = true

        val alertDisplayInfo = isDialogShowingMap.getValue(DialogType.DefaultDialog)

        AlertDisplayInfo.newInstance(
            AlertDisplayType.GPS_ALERT_PERMISSION,
            onAccept,
            onSkip
        ) {
            // The trailing lambda given to newInstance clears the flag. Until AlertDisplayInfo
            // invokes it, every later GPS or information alert request returns early.
            isDialogShowingMap[DialogType.DefaultDialog] = false
        }.show(fragmentManager, "AlertDisplayInfo")
    }

    /**
     * This dialog has its own AlertNotificationDialog flag, so it can appear alongside the GPS
     * alert even though both use the tag "AlertDisplayInfo".
     */
    fun showNotificationAlertPermission(
        fragmentManager: FragmentManager,
        onAccept: () -> Unit,
        onSkip: () -> Unit
    ) {
        if (isDialogShowingMap.getValue(DialogType.AlertNotificationDialog)) return

        isDialogShowingMap[DialogType.AlertNotificationDialog] = true

        AlertDisplayInfo.newInstance(
            AlertDisplayType.NOTIFICATION_ALERT_PERMISSION,
            onAccept,
            onSkip
        ) {
            // This clears only the notification flag. The DefaultDialog flag stays as it was.
            isDialogShowingMap[DialogType.AlertNotificationDialog] = false
        }.show(fragmentManager, "AlertDisplayInfo")
    }

    fun showConfirmationEmail(
        email: String,
        type: DataType,
        closeAction: () -> Unit = {}
    ) {
        // The flag is checked before the activity. If the activity is null, the flag is never set,
        // so a later call can still show the dialog.
        if (isDialogShowingMap.getValue(DialogType.ConfirmationEmailDialog)) return

        activity?.also {
            isDialogShowingMap[DialogType.ConfirmationEmailDialog] = true
            it.showDialog(
                ConfirmationEmailFragment.newInstance(email, type) {
                    // The flag is cleared before closeAction runs, so closeAction can open another
                    // confirmation email dialog.
                    isDialogShowingMap[DialogType.ConfirmationEmailDialog] = false
                    closeAction()
                }
            )
        }
    }



    /**
     * This method and the fragment-based ones that follow skip both the map and the finishing
     * check. They show whenever an activity exists.
     */
    fun showOnBoarding(navigateLogin: () -> Unit, navigateRegister: () -> Unit) {
        activity?.let {
            it.showDialog(
                OnBoardingPage.newInstance(navigateLogin,navigateRegister)
            )
        }
    }

    fun showCampaignFilterDialog() {
        activity?.let {
            it.showDialog(
                CampaignsFilterDialogFragment()
            )
        }
    }

    fun showFavouriteOnBoarding() {
        activity?.let {
            it.showDialog(
                FavouriteOnBoardingDialog()
            )
        }
    }

    /**
     * The siblings list and the selection callback go to the fragment unchanged. onItemSelected
     * receives whatever Int the fragment reports.
     */
    fun showNutritionalInfoProductSelection(siblings: List<String>, onItemSelected: (Int) -> Unit) {
        activity?.let {
            it.showDialog(
                DialogProductMenuSelectionFragment.newInstance(
                    siblings,
                    onItemSelected
                )
            )
        }
    }

    /**
     * onDismiss is handed to SurveyFragment, which decides when to call it.
     */
    fun showSurveyDialog(
        onDismiss:()-> Unit
    ){
        activity?.let {
            it.showDialog(
                SurveyFragment.newInstance(onDismiss)
            )
        }
    }


    /**
     * The poll entries go to the fragment, and onSavedData is left for the fragment to invoke.
     */
    fun showDataPollDialog(dataPoll: List<DataPollInfo>, onSavedData: () -> Unit) {
        activity?.let {
            it.showDialog(
                DataPollMainFragment.newInstance(
                    dataPoll,
                    onSavedData
                )
            )
        }
    }


    /**
     * This alert takes no flag from the map, so it can appear over other dialogs, including a
     * DefaultDialog one.
     */
    fun showLoginRegisterAlert(
        title: String? = null,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        // The alert is built before the activity is checked. When there is no activity, the
        // strings come out null or empty, but the alert is then never shown. A null title falls
        // back to the resource string.
        val alert = InformationAlert.newInstance(
            InformationAlert.Configuration(
                title = title ?: activity?.getString(R.string.alert_login_section_required_title),
                message = activity?.getString(R.string.alert_login_section_required_message),
                image = R.drawable.ic_key_big,
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    activity?.getString(R.string.alert_login_section_required_accept).orEmpty()
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    activity?.getString(R.string.alert_location_negative).orEmpty()
                )
            ),
            onConfirm = onConfirm,
            onCancel = onCancel
        )

        activity?.also {
            // This return exits the method, so the alert built above is dropped when the activity
            // is finishing.
            if (it.isFinishing) return
            it.showDialog(alert)
        }
    }



    fun showLoginRegisterDialog(
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        deepLinkAnonymousUser: String? = null,
        anonymousUserAllowed: Boolean = true,
        registerTab: Boolean = false
    ) {
        // onConfirm and onCancel are passed by name, and the remaining three arguments are passed
        // in the order newInstance declares them.
        val fragment = LoginRegisterFragment.newInstance(
            onConfirm = onConfirm,
            onCancel = onCancel,
            deepLinkAnonymousUser,
            anonymousUserAllowed,
            registerTab
        )

        activity?.also {
            if (it.isFinishing) return
            it.showDialog(fragment)
        }
    }

    fun showInformationAlert(
        config: InformationAlert.Configuration,
        onConfirm: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // The flag is checked first, but it is set only once an activity exists and is not
        // finishing. A refused or dropped alert therefore never leaves DefaultDialog stuck at
        // true.
        if (isDialogShowingMap.getValue(DialogType.DefaultDialog)) return
        val alert = InformationAlert.newInstance(config, onConfirm, onCancel){
            // This callback clears the shared DefaultDialog flag, which also lets the GPS
            // permission alert be shown again.
            isDialogShowingMap[DialogType.DefaultDialog] =false
        }
        activity?.also {
            if (it.isFinishing) return
            isDialogShowingMap[DialogType.DefaultDialog] =true
            it.showDialog(alert)
        }
    }
}
