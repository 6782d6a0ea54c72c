/*
 * Shows user-related dialogs on the current activity while keeping each group of dialogs from
 * opening twice at once. The two email-verification dialogs share the ConfirmationEmailDialog
 * entry of the injected isDialogShowingMap. The payment-fields, phone-verification and
 * change-email dialogs share the isEcommerceAlertShown flag. Each show method returns early if its
 * flag is set, then sets it. If no activity is available it clears the flag again; otherwise it
 * hands the dialog to showDialog with a dismiss callback that clears the flag. So a flag is reset
 * only by those callbacks or by the no-activity path.
 */
package com.norvevex.mcdonalds.user_ui.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_domain.dialogs.DialogType
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailDialog
import com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailFragment
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsDialog
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationDialog
import javax.inject.Inject

class UserDialogManager @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val isDialogShowingMap: MutableMap<DialogType, Boolean>,
    @EcommerceIsAlertShown
    private var isEcommerceAlertShown: Boolean
) : BaseDialogManager() {

    /**
     * Read from the provider on each access, so every show call uses whatever activity is current
     * at that moment.
     */
    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    fun showConfirmationEmail(
        email: String,
        type: DataType,
        closeAction: () -> Unit = {},
    ) {
        // Shares this flag with showVerifySignUpEmailDialog, so while either dialog is up, a call
        // to open the other is ignored.
        if (isDialogShowingMap.getValue(DialogType.ConfirmationEmailDialog)) {
            return
        }
        // Set before showing so a second call during the show is ignored; it is cleared by the
        // dialog's close callback, or right away if no activity is available.
        isDialogShowingMap[DialogType.ConfirmationEmailDialog] = true
        val currentActivity = activity ?: run {
            isDialogShowingMap[DialogType.ConfirmationEmailDialog] = false
            return
        }
        currentActivity.showDialog(
            ConfirmationEmailFragment.newInstance(email, type) {
                // The flag is cleared before closeAction runs, so closeAction may open this dialog
                // again.
                isDialogShowingMap[DialogType.ConfirmationEmailDialog] = false
                closeAction()
            }
        )
    }

    fun showVerifySignUpEmailDialog(
        customerDataIm: CustomerDataIm?,
        onUserRegistered: () -> Unit,
        onGoToHome: () -> Unit,
        onDismiss: () -> Unit = {},
    ) {
        if (isDialogShowingMap.getValue(DialogType.ConfirmationEmailDialog)) {
            return
        }
        isDialogShowingMap[DialogType.ConfirmationEmailDialog] = true
        // Unlike showConfirmationEmail, the dialog is built before the activity check; its
        // onDismiss wrapper clears the shared flag and then forwards to the caller's onDismiss.
        val dialogFragment =
            SignUpEmailVerificationDialog.newInstance(
                customerDataIm = customerDataIm,
                onUserRegistered = onUserRegistered,
                onGoToHome = onGoToHome,
                onDismiss = {
                    isDialogShowingMap[DialogType.ConfirmationEmailDialog] = false
                    onDismiss()
                }
            )
        // If no activity is available the flag is cleared again and nothing is shown.
        val currentActivity = activity ?: run {
            isDialogShowingMap[DialogType.ConfirmationEmailDialog] = false
            return
        }
        currentActivity.showDialog(dialogFragment)
    }

    fun showPaymentMandatoryFieldsDialog(
        user: User,
        acceptCallback: (User) -> Unit
    ) {
        // Shares isEcommerceAlertShown with the phone-verification and change-email dialogs, so
        // none of these three opens while another is up.
        if (isEcommerceAlertShown) return
        // Dismissing only clears the flag; no caller callback runs on dismiss.
        val dialog = PaymentMandatoryFieldsDialog.newInstance(
            user,
            acceptCallback,
            onDismiss = {
                isEcommerceAlertShown = false
            }
        )
        // Set after building the dialog but before showing it; if getActivity is null the flag is
        // reset right away.
        isEcommerceAlertShown = true
        val currentActivity = activity ?: run {
            isEcommerceAlertShown = false
            return
        }
        currentActivity.showDialog(dialog)
    }

    fun showVerifyPhoneNumberDialog(
        args: PhoneEmailVerificationArgs,
        onDataValidated: () -> Unit,
        onGoBack: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        if (isEcommerceAlertShown) return
        // The wrapper clears the flag before calling the caller's onDismiss, so that callback may
        // show another dialog of this group.
        val dialog = PhoneVerificationFragment.newInstance(
            arguments = args,
            onGoBack = onGoBack,
            onDataValidated = onDataValidated,
            onDismiss = {
                isEcommerceAlertShown = false
                onDismiss()
            }
        )
        isEcommerceAlertShown = true
        val currentActivity = activity ?: run {
            isEcommerceAlertShown = false
            return
        }
        currentActivity.showDialog(dialog)
    }

    fun showChangeEmailDialog(
        onEmailChanged: () -> Unit
    ) {
        if (isEcommerceAlertShown) return
        // As in showPaymentMandatoryFieldsDialog, dismissal clears the flag and forwards nothing
        // to the caller.
        val dialog = ChangeEmailDialog.newInstance(
            onEmailChanged,
            onDismiss = {
                isEcommerceAlertShown = false
            }
        )
        isEcommerceAlertShown = true
        val currentActivity = activity ?: run {
            isEcommerceAlertShown = false
            return
        }
        currentActivity.showDialog(dialog)
    }

}
