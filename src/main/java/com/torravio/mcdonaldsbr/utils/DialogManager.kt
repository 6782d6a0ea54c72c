/*
 * Builds and shows the app's dialogs on one injected Activity, each method either assembling a
 * platform AlertDialog from an inflated layout or taking one from a dialog class's onCreateDialog,
 * wiring its buttons to caller lambdas or listener interfaces, then showing it. Most methods skip
 * showing when the activity is finishing. Three private flags record whether a terms, update or
 * forced-update dialog is on screen, and the terms, rate, phone-result and both update methods
 * read them to hold back lower-priority dialogs, so a forced update suppresses the rest. Two
 * methods return their dialog so the caller can close it.
 */
package com.torravio.mcdonaldsbr.utils

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.validator.ErrorValidator
import com.torravio.mcdonalds.ui.dialogs.DialogTwoOptions
import com.torravio.mcdonalds.ui.extensions.onTextChanged
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.dialogs.DialogCouponQr
import com.torravio.mcdonaldsbr.dialogs.createNotificationAlert
import com.torravio.mcdonaldsbr.dialogs.DialogPhoneValidation
import com.torravio.mcdonaldsbr.dialogs.DialogPhoneValidationDefault
import com.torravio.mcdonaldsbr.dialogs.DialogPhoneVerificationResult
import com.torravio.mcdonaldsbr.dialogs.DialogTermsAndConditions
import com.torravio.mcdonaldsbr.dialogs.DialogTwoOptionsMcId
import com.torravio.mcdonaldsbr.dialogs.DialogTwoOptionsResetPassword
import com.torravio.mcdonaldsbr.ui.dialogs.DialogOneOption
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

/**
 * The flags live on this instance, so the priority rules hold only among dialogs shown through the
 * same DialogManager.
 */
class DialogManager @Inject constructor(private val activity: Activity) {

    /**
     * Each flag is set as its dialog is shown and cleared from its dismiss listener,
     * so it stays true for as long as that dialog is on screen.
     */
    private var isTermsShowing = false
    /**
     * isUpdateForceShowing blocks all five flag-checking methods, isUpdateShowing blocks terms,
     * rate and the regular update, and isTermsShowing blocks terms and rate.
     */
    private var isUpdateForceShowing = false
    private var isUpdateShowing = false

    fun showTwoOptionSimpleDialog(
        message: String = "",
        positiveText: String = activity.getString(R.string.ok),
        negativeText: String = "",
        negativeCallback: () -> Unit = {}
    ) {
        // The positive button has no listener, so a tap only closes the dialog; with the default
        // empty negativeText the platform hides the negative button, leaving a single button.
        AlertDialog.Builder(activity, R.style.AlertDialogSimple)
            .setMessage(message)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText) { _, _ ->
                negativeCallback()
            }
            .show()
    }

    fun showOneOptionDialog(
        message: String = "",
        positiveText: String = activity.getString(R.string.alert_dialog_button_accept),
        cancellable: Boolean = true,
        acceptListener: () -> Unit = {}
    ) {
        // Returns before building anything, since the finishing activity's window is going away.
        if (activity.isFinishing) return
        val dialog =
            DialogOneOption(activity, message, positiveText, acceptListener).onCreateDialog()
        dialog.setCancelable(cancellable)
        dialog.show()
    }

    fun showTwoOptionDialog(
        message: String = "",
        positiveText: String = activity.getString(R.string.alert_dialog_button_accept),
        negativeText: String = activity.getString(R.string.alert_dialog_button_cancel),
        positiveCallback: () -> Unit = {},
        negativeCallback: () -> Unit = {},
        cancelButtonColor: Int? = null
    ) {

        // The title is always the app name; callers only choose the message and button labels.
        val title = activity.getString(R.string.app_name)

        val dialog = DialogTwoOptions(
            activity,
            title,
            message,
            positiveText,
            negativeText,
            positiveCallback,
            negativeCallback,
            cancelButtonColor
        ).onCreateDialog()
        // Back and outside taps don't close it, so closing is left to the dialog's own buttons.
        dialog.setCancelable(false)
        // Unlike showOneOptionDialog, the dialog is built even when the activity is finishing;
        // only show() is skipped.
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * positiveText defaults to the cancel string and negativeText to accept, so with the defaults
     * positiveCallback pairs with the cancel label.
     */
    fun showMcIdTwoOptionDialog(
        message: String = "",
        positiveText: String = activity.getString(R.string.alert_dialog_button_cancel),
        negativeText: String = activity.getString(R.string.alert_dialog_button_accept),
        positiveCallback: () -> Unit = {},
        negativeCallback: () -> Unit = {}
    ): DialogTwoOptionsMcId {
        val mcIdDialog = DialogTwoOptionsMcId(
            activity,
            message,
            positiveText,
            negativeText,
            positiveCallback,
            negativeCallback
        )
        val dialog = mcIdDialog.onCreateDialog()
        // onCreateDialog may return null here; then nothing is shown but the wrapper is still
        // returned.
        if (dialog != null && !activity.isFinishing) dialog.show()
        // Returned so a caller can dismiss it later.
        return mcIdDialog
    }

    // The selfie section's one-button error: its button is the only way on.
    fun showMcIdOneOptionDialog(error: String, buttonOk: String, onClickOk: () -> Unit) =
        showOneOptionDialog(error, buttonOk, false, onClickOk)

    fun showQrDialogValidity(
        couponValidityDate: String,
        qrCode: String = activity.getString(R.string.alert_dialog_button_accept),
        couponTitle: String,
        posHelpText: String,
        dialogVisibilityInterface: DialogVisibilityInterface
    ) {
        // dialogVisibilityInterface goes straight to DialogCouponQr; this method adds only the
        // finishing check.
        val dialog = DialogCouponQr(
            activity,
            couponValidityDate,
            qrCode,
            couponTitle,
            posHelpText,
            dialogVisibilityInterface
        ).onCreateDialog()
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * The callback gets the typed address, a function to report validation errors and a function
     * to close the dialog; the dialog stays open until the caller calls the close function, so a
     * failed validation leaves it on screen with the error set.
     */
    fun showResetPasswordDialog(
        userInputEmail: String,
        callback: (String, (validatorList: List<ErrorValidator>) -> Unit, () -> Unit) -> Unit
    ) {
        val resetTitle = activity.getString(R.string.alert_dialog_reset_password_title)
        val resetBody = activity.getString(R.string.alert_dialog_reset_password_body)
        val acceptText = activity.getString(R.string.alert_dialog_button_accept)
        val cancelText = activity.getString(R.string.alert_dialog_button_cancel)

        DialogTwoOptionsResetPassword(
            activity,
            resetTitle,
            resetBody,
            acceptText,
            cancelText
        ).apply { ->
            setReturnDataPassword { mail, disposable, alertDialog ->
                callback(
                    mail,
                    { validatorList ->
                        validatorList?.forEach { error ->
                            if (error == ErrorValidator.EMPTY_EMAIL) {
                                // Only EMPTY_EMAIL and FORMAT_MAIL map to messages and other
                                // values are ignored; each match overwrites the field's error, so
                                // with both in the list the one listed last is shown.
                                disposable.error = activity.getString(R.string.error_required_field)
                            } else if (error == ErrorValidator.FORMAT_MAIL) {
                                disposable.error = activity.getString(R.string.error_login_mail_format)
                            }
                        }
                    },
                    {
                        alertDialog.dismiss()
                    }
                )
            }
            // An empty string is skipped; one made only of spaces is still set.
            if (userInputEmail.count() > 0) { setUserMail(userInputEmail) }
            // onCreateDialog runs only after the listener and email are set, and only when the
            // activity is not finishing.
            if (!activity.isFinishing) { onCreateDialog().show() }
        }
    }

    // Shows a non-cancellable loading overlay and returns it, so the caller can dismiss it (null
    // when the activity is finishing)
    fun showLoading(): AlertDialog? {
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(activity).create()
            builder.setView(activity.layoutInflater.inflate(R.layout.dialog_loading, null))
            // ColorDrawable(0) is fully transparent, so only the inflated loading layout shows,
            // with no dialog background behind it.
            builder.window?.setBackgroundDrawable(ColorDrawable(0))
            builder.setCancelable(false)
            builder?.show()
            return builder
        }
        return null
    }

    fun showTermsAndConditionsDialog(preferences: Preferences, onDismiss: () -> Unit) {
        // Skipped while either update dialog or another terms dialog is up, so terms never stack
        // or cover an update prompt.
        if (!activity.isFinishing && !isUpdateForceShowing && !isUpdateShowing && !isTermsShowing) {
            val dialog = DialogTermsAndConditions(activity, preferences).onCreateDialog()
            dialog.setOnShowListener {
                isTermsShowing = true
            }
            // Clearing the flag before onDismiss lets that callback open another terms dialog
            // straight away.
            dialog.setOnDismissListener {
                isTermsShowing = false
                onDismiss.invoke()
            }
            // Set here as well as in the show listener because show() posts the show event for
            // later; without it a second call before that event would pass the guard and open a
            // duplicate.
            isTermsShowing = true
            dialog.show()
        }
    }

    /**
     * Uses the activity passed in, not the injected one, both for the finishing check and as host;
     * only a forced update suppresses it.
     */
    fun showPhoneVerifiedResult(
        activity: Activity,
        hideIcon: Boolean = false,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null
    ) {
        if (!activity.isFinishing && !isUpdateForceShowing) {
            DialogPhoneVerificationResult(activity).onCreateDialog(
                hideIcon,
                title,
                message,
                buttonText
            ).show()
        }
    }

    /**
     * Shown on the given activity unconditionally: neither its finishing state nor the flags are
     * consulted.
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
        // Like showPhoneValidationDialog, shown without checks; the empty-string defaults reach
        // DialogPhoneValidationDefault as given.
        DialogPhoneValidationDefault(
            activity,
            textToShow,
            acceptButtonText,
            dismissButtonText,
            listener
        ).onCreateDialog().show()
    }

    /**
     * Blocked by any of the three flags, so a rating prompt waits behind terms and both update
     * dialogs.
     */
    fun showRateDialog(callback: RateAppDialogInterface) {
        if (!activity.isFinishing && !isUpdateForceShowing && !isUpdateShowing && !isTermsShowing) {
            val dialog = AlertDialog.Builder(activity).create()
            val view = activity.layoutInflater.inflate(R.layout.alert_dialog_rate, null)
            dialog.setView(view)
            dialog.setCancelable(false)

            // Each button reports its choice before dismissing, and the dismiss listener then
            // reports onShow(false), so a tap yields two callback calls in that order; the ?.
            // lookups skip any button missing from the layout.
            view.findViewById<ImageView>(R.id.dialog_rate_thumb_up)?.setOnClickListener {
                callback.onLike()
                dialog.dismiss()
            }

            view.findViewById<ImageView>(R.id.dialog_rate_thumb_down)?.setOnClickListener {
                callback.onDislike()
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.dialog_rate_dismiss_button)?.setOnClickListener {
                callback.onDismiss()
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.dialog_rate_skip_button)?.setOnClickListener {
                callback.onSkip()
                dialog.dismiss()
            }

            // The rate dialog sets no flag of its own, so a terms or update request made while it
            // is up still goes ahead.
            dialog.setOnShowListener {
                callback.onShow(true)
            }

            dialog.setOnDismissListener {
                callback.onShow(false)
            }

            dialog?.show()
        }
    }

    fun showRateFormDialog(callback: ((message: String) -> Unit)) {
        if (!activity.isFinishing) {
            val dialog = AlertDialog.Builder(activity).create()
            val view =
                activity.layoutInflater.inflate(R.layout.alert_dialog_rate_form, null)
            dialog.setView(view)
            dialog.setCancelable(false)

            // Send is only enabled once the message has at least 30 characters
            val messageInput = view.findViewById<TextInputEditText>(R.id.dialog_rate_form_form_message)
            messageInput.onTextChanged {
                // The button is looked up on every edit: at 29 characters send is disabled, typing
                // the 30th enables it, and deleting back to 29 disables it again.
                view.findViewById<TextView>(R.id.dialog_rate_form_send_button).isEnabled = it.length >= 30
            }

            view.findViewById<TextView>(R.id.dialog_rate_form_send_button)?.setOnClickListener {
                // The text is read again at tap time; a null text becomes an empty string.
                callback.invoke(view.findViewById<TextInputEditText>(R.id.dialog_rate_form_form_message)?.text?.toString() ?: "")
                dialog.dismiss()
            }

            // Skip closes without calling back, so the caller hears nothing in that case.
            view.findViewById<TextView>(R.id.dialog_rate_form_skip_button)?.setOnClickListener {
                dialog.dismiss()
            }

            dialog?.show()
        }
    }

    fun showUpdateDialog(onAccept: () -> Unit) {
        // isTermsShowing is not checked, so an update can open over terms, while terms and rating
        // wait for it.
        if (!activity.isFinishing && !isUpdateForceShowing && !isUpdateShowing) {
            val dialog = AlertDialog.Builder(activity).create()
            val view = activity.layoutInflater.inflate(R.layout.alert_dialog_update, null)
            dialog.setView(view)
            dialog.setCancelable(false)

            view.findViewById<TextView>(R.id.dialog_update_dismiss_button)?.setOnClickListener {
                dialog.dismiss()
            }

            view.findViewById<TextView>(R.id.dialog_update_accept_button)?.setOnClickListener {
                // The dialog closes before onAccept runs; isUpdateShowing is cleared by the
                // dismiss listener, not here.
                dialog.dismiss()
                onAccept.invoke()
            }

            dialog.setOnDismissListener {
                isUpdateShowing = false
            }

            dialog.setOnShowListener {
                isUpdateShowing = true
            }

            // Set before show() for the same reason as in the terms dialog; the show listener only
            // repeats it.
            isUpdateShowing = true
            dialog?.show()
        }
    }

    /**
     * Checks only its own flag, so it opens over terms, rating or a regular update, and while it
     * is up every other flag-checking method stands down.
     */
    fun showUpdateForceDialog(message: String, onAccept: () -> Unit) {
        if (!activity.isFinishing && !isUpdateForceShowing) {
            val dialog = AlertDialog.Builder(activity).create()
            val view =
                activity.layoutInflater.inflate(R.layout.alert_dialog_update_force, null)
            dialog.setView(view)
            dialog.setCancelable(false)

            view.findViewById<TextView>(R.id.dialog_force_message)?.text = message

            // Non-cancellable with accept as its only wired button, so the dialog stays until
            // accept is tapped; onAccept runs after the dismiss.
            view.findViewById<TextView>(R.id.dialog_force_accept_button)?.setOnClickListener {
                dialog.dismiss()
                onAccept.invoke()
            }

            dialog.setOnDismissListener {
                isUpdateForceShowing = false
            }

            dialog.setOnShowListener {
                isUpdateForceShowing = true
            }

            // Set before show() so a repeat call arriving before the show event is rejected.
            isUpdateForceShowing = true
            dialog?.show()
        }
    }

    fun showNotificationDialog(onSkipListener: () -> Unit) {
        // Only the finishing state is checked, so this can appear over any other dialog, including
        // a forced update.
        if (activity.isFinishing) return
        createNotificationAlert(activity, onSkipListener).show()
    }

}
