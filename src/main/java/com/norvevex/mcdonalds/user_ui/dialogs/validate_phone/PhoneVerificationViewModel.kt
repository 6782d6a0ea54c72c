/*
 * A dialog view model that turns verification UI intents into state changes and one-shot UI
 * actions, moving the user between phone entry, email-code and SMS-code steps. Setup loads the
 * ecommerce configuration, the user and the country configuration in parallel, then computes the
 * first step and the support options. Later handlers read those cached fields together with
 * `state.value.step` to pick the next step, save the phone suffix on the user, show toasts and
 * dismiss. The fields stay null until setup's loads finish, so handlers that run earlier treat
 * them as absent.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.Dismiss
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.NavigateToUrl
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.OpenPhone
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.OpenWhatsApp
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.ShowPhoneNumberSavedToast
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiAction.ShowToastMessageInApp
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.GoToVerifyCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.GoToVerifyCodeFromEmail
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnBackKeyPressed
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnBackPressed
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnBackVerifyEmailCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnChatSupport
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnCustomerSupport
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnDismiss
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnEventualPhoneBlocking
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnFaqs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnGoHome
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnVerifyOnlyEmailCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.OnVerifySmsCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.SendScreenViewEvent
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationContract.UiIntent.Setup
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Phone verification view model
 */
class PhoneVerificationViewModel @Inject constructor(
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val retrieveUser: RetrieveUserUseCase,
    private val saveUser: SaveUserUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,
    private val chatSupportMapper: ChatSupportMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<
        PhoneVerificationContract.UiState,
        PhoneVerificationContract.UiIntent,
        PhoneVerificationContract.UiAction
        >() {

    // Only the defaults; `setup` later fills in `loading`, `step` and `supportActions`.
    override val initialViewState: PhoneVerificationContract.UiState = PhoneVerificationContract.UiState()

    // Read from the saved state under the key "args"; if the key is missing, construction throws
    // `IllegalArgumentException`, so the dialog must be opened with it set.
    private val args: PhoneEmailVerificationArgs =
        savedStateHandle["args"] ?: throw IllegalArgumentException()
    // Null until setup loads it or when the load fails; every step lookup then receives a null
    // country configuration, and `validationPhoneChange` counts as false.
    private var countryConfig: Configuration? = null
    // Null until setup loads it; while null, `onFaqs` and `onCustomerSupport` dispatch nothing.
    private var ecommerceConfig: EcommerceConfiguration? = null
    // Set to true once the user steps back from an email-code step to phone entry, and never reset
    // here; while true, `showGoBackAlert` asks for confirmation instead of closing at once.
    private var fromBackVerifyEmailCode = false
    // Filled by `GoToVerifyCode` when it carries data, or by setup for `SignUpSmsCode`; both save
    // paths read its suffix.
    private var phoneNumberData: PhoneNumberData? = null
    // Loaded once by setup; both save paths copy it, so with no user nothing is saved.
    private var user: User? = null

    // `OnBackPressed` dispatches `Dismiss()` directly, while `OnDismiss` goes through
    // `showGoBackAlert`, which may first ask for confirmation.
    override suspend fun manageIntent(intent: PhoneVerificationContract.UiIntent) {
        when (intent) {
            is Setup -> setup()
            is OnFaqs -> onFaqs()
            is OnChatSupport -> onChatSupport(intent.chatSupportUi)
            is OnDismiss -> showGoBackAlert()
            is OnBackPressed -> dispatchAction(PhoneVerificationContract.UiAction.Dismiss())
            is SendScreenViewEvent -> sendScreenNameEvent(intent.step)
            is GoToVerifyCode -> goToVerifyPhoneNumberStep(intent.data)
            is GoToVerifyCodeFromEmail -> goToVerifyPhoneNumberStep()
            is OnVerifyOnlyEmailCode -> onVerifyOnlyEmailCode()
            is OnVerifySmsCode -> onVerifySmsCode()
            is OnEventualPhoneBlocking -> onEventualPhoneBlocking(intent.args)
            is OnGoHome -> onGoHome()
            is OnBackVerifyEmailCode -> onBackVerifyEmailCode()
            is OnBackKeyPressed -> onBackKeyPressed()
            is OnCustomerSupport -> onCustomerSupport()
        }
    }

    // Only from `ProfileVerifyEmailAndThenPhoneSmsCode` does back return to phone entry. It also
    // sets the flag, so later dismiss attempts show the confirmation alert; every other step goes
    // straight to `showGoBackAlert`.
    private fun onBackKeyPressed() {
        if (state.value.step == VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode) {
            fromBackVerifyEmailCode = true
            // The step is recomputed from `args.from` and the country configuration, the same way
            // setup computes it.
            val step = getPhoneVerificationStep(args.from, countryConfig?.countryConfiguration)
            setState {
                copy(loading = false, step = step)
            }
            dispatchAction(PhoneVerificationContract.UiAction.GoToEnterPhone(step))
        } else showGoBackAlert()
    }

    // Without the flag the dialog closes at once. With it, an alert is shown whose callback
    // dispatches `OnDismiss`; when that callback runs is up to whatever consumes the action.
    private fun showGoBackAlert() {
        if (fromBackVerifyEmailCode) {
            val configuration = InformationAlert.Configuration(
                title = stringsProvider.invoke(R.string.alert_confirm_back_title),
                message = stringsProvider.invoke(R.string.alert_cancel_validation_body_text),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    stringsProvider.invoke(
                        R.string.action_come_back
                    )
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    stringsProvider.invoke(R.string.generic_cancel_button)
                )
            )
            val action = PhoneVerificationContract.UiAction.ShowGoBackAlert(configuration) {
                dispatchAction(PhoneVerificationContract.UiAction.OnDismiss)
            }
            dispatchAction(action)
        } else dispatchAction(PhoneVerificationContract.UiAction.OnDismiss)
    }

    // Maps the current step to the next one. Any step not listed returns early, so the incoming
    // data is not stored and neither state nor actions change.
    private suspend fun goToVerifyPhoneNumberStep(data: PhoneNumberData? = null) {
        val step = when (state.value.step) {
            VerificationStep.ProfileOnlySave -> VerificationStep.ProfileVerifyOnlyEmailCode
            VerificationStep.ProfileValidateAndSave -> VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode
            VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
            VerificationStep.CartPhoneNumber -> VerificationStep.VerifyPhoneSmsCode

            else -> null
        } ?: return
        // Only non-null data replaces the stored number; `GoToVerifyCodeFromEmail` passes null, so
        // the number entered earlier is kept.
        data?.run { phoneNumberData = this }
        // With no country configuration this is false, which enables both shortcuts below.
        val validationPhoneChange =
            countryConfig?.countryConfiguration?.validationPhoneChange.orFalse()
        // Example: the current step is `ProfileOnlySave` and the flag is false, so the next step
        // is `ProfileVerifyOnlyEmailCode`. This is true, and `onVerifyOnlyEmailCode` saves and
        // dismisses without showing any code screen.
        val showOnlySaveScreen =
            !validationPhoneChange && step == VerificationStep.ProfileVerifyOnlyEmailCode
        // Example: the current step is `ProfileValidateAndSave` and the flag is false. The
        // email-code step is skipped, and the state and action jump straight to
        // `VerifyPhoneSmsCode`.
        val showOnlyChangePhoneScreen =
            !validationPhoneChange && step == VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode
        if (showOnlySaveScreen) onVerifyOnlyEmailCode() else if (showOnlyChangePhoneScreen) {
            setState {
                copy(step = VerificationStep.VerifyPhoneSmsCode)
            }
            dispatchAction(
                PhoneVerificationContract.UiAction.GoToVerifyCode(
                    VerificationStep.VerifyPhoneSmsCode,
                    phoneNumberData
                )
            )
        } else {
            // Reached when the flag is true, or when the next step is `VerifyPhoneSmsCode`; state
            // and action then both use the mapped step.
            setState {
                copy(step = step)
            }
            dispatchAction(
                PhoneVerificationContract.UiAction.GoToVerifyCode(
                    step,
                    phoneNumberData
                )
            )
        }
    }

    // Launched in `viewModelScope`, so `manageIntent` returns before loading ends, and intents
    // handled in the meantime see null fields.
    private fun setup() = viewModelScope.launch {
        setState { copy(loading = true) }
        // The three loads run as separate jobs. A failed result becomes null through `getOrNull`
        // instead of stopping the others, and the step is computed only after all of them finish.
        awaitAllJobs(arrayOf<suspend () -> Unit>(
            { ecommerceConfig = getEcommerceConfiguration().getOrNull() },
            { user = retrieveUser().getOrNull() },
            { countryConfig = getConfig().getOrNull() }
        ))
        val step = getPhoneVerificationStep(args.from, countryConfig?.countryConfiguration)
        // FAQs are offered only for a non-blank URL. Chat support is mapped with the user's
        // `mcId`, or is `EMPTY` when no chat configuration exists. The support phone falls back to
        // an empty string.
        setState {
            copy(
                loading = false,
                step = step,
                supportActions = SupportActions(
                    showUrlFaqs = !ecommerceConfig?.urlFaqs.isNullOrBlank(),
                    chatSupportUi = ecommerceConfig?.chatSupport?.let { config ->
                        with(chatSupportMapper) { config.toChatSupport(mcId = user?.mcId) }
                    } ?: ChatSupportUi.EMPTY,
                    sacPhoneNumber = ecommerceConfig?.sacPhoneNumber.orEmpty()
                )
            )
        }
        // Initialize phone
        if (step == VerificationStep.SignUpSmsCode)
            // Only the sign-up SMS step takes the starting number from the arguments; for other
            // steps the field stays null until `GoToVerifyCode` brings data.
            phoneNumberData = args.phone
        // Code-entry steps open the code screen with a number built from the user's prefix and
        // suffix. An empty or null user suffix falls back to `args.phone?.suffix`; for example, a
        // user with suffix "" takes the suffix from `args`. All other steps open phone entry.
        val action = when (step) {
            VerificationStep.CartVerifyEmailCode,
            VerificationStep.VerifyPhoneSmsCode,
            VerificationStep.SignUpSmsCode -> PhoneVerificationContract.UiAction.GoToVerifyCode(
                step = step,
                phoneNumberData = PhoneNumberData(
                    prefix = user?.phoneNumberPrefix,
                    suffix = user?.phoneNumberSuffix?.takeIf { it.isNotEmpty() }.orElse { args.phone?.suffix }
                )
            )

            else -> PhoneVerificationContract.UiAction.GoToEnterPhone(step)
        }
        dispatchAction(action)
    }

    // Does nothing when the configuration or its URL is null.
    private fun onFaqs() {
        ecommerceConfig?.urlFaqs?.let { dispatchAction(NavigateToUrl(it)) }
    }

    // Does nothing when the configuration or its support number is null.
    private fun onCustomerSupport() {
        ecommerceConfig?.sacPhoneNumber?.let { dispatchAction(OpenPhone(it)) }
    }

    // The chat data is passed on exactly as the intent delivered it.
    private fun onChatSupport(chatSupport: ChatSupportUi) {
        dispatchAction(OpenWhatsApp(chatSupport))
    }

    // Saves the user with the stored suffix, or an empty suffix when no number is stored. With no
    // user, no save happens and `userSaved` is null.
    private suspend fun onVerifyOnlyEmailCode() {
        val userSaved = user?.copy(phoneNumberSuffix = phoneNumberData?.suffix.orEmpty())?.let {
            saveUser(it)
        }
        // A null save result counts as failed here, so the error toast is shown.
        showPhoneNumberSavedToast(saved = userSaved?.isRight().orFalse())
        // The toast is dispatched 200 ms before `Dismiss`, which carries `isPhoneValidated = true`
        // whichever toast was chosen.
        delay(200)
        dispatchAction(Dismiss(isPhoneValidated = true))
    }

    private fun showPhoneNumberSavedToast(saved: Boolean) {
        val action =
            ShowPhoneNumberSavedToast(
                if (saved)
                    successToastConfig
                else
                    errorToastConfig
            )
        dispatchAction(action)
    }

    // A getter, so a new toast configuration with freshly resolved strings is built on each read.
    private val successToastConfig: CustomToastInfo
        get() = CustomToastInfo(
            message = stringsProvider.invoke(R.string.profile_saved_data_successfully),
            icon = R.drawable.ic_payment_done_yuno_black,
            type = ToastType.Success
        )

    private val errorToastConfig: CustomToastInfo
        get() = CustomToastInfo(
            message = stringsProvider.invoke(R.string.profile_saved_data_error),
            icon = R.drawable.ic_small_light_red_error,
            type = ToastType.Error
        )

    // The first match picks the message: the profile email-then-SMS step gives "saved
    // successfully", otherwise a stored number gives "phone validated", and failing both the
    // anti-fraud device message is used.
    private suspend fun onVerifySmsCode() {
        val validationMessage = when {
            state.value.step == VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode -> R.string.profile_saved_data_successfully

            phoneNumberData != null -> R.string.profile_phone_number_validated

            else -> R.string.antifraud_success_device_alert
        }.run { stringsProvider.invoke(this) }
        // When the save fails the error toast is shown and the dialog stays open.
        val saved = phoneNumberData?.let { data ->
            user?.let { user ->
                val userUpdate = user.copy(
                    phoneNumberSuffix = data.suffix.orEmpty()
                )
                saveUser(userUpdate).isRight()
            }
        } ?: true
        // `saved` falls back to true when there is no stored number or no user, since nothing
        // needed saving. Example: `phoneNumberData` is null, so the success message is shown and
        // the dialog is dismissed.
        if (!saved) {
            showPhoneNumberSavedToast(saved = false)
            return
        }
        // Only a message is set on this toast, unlike the save toasts, which also carry an icon
        // and a type.
        val action =
            ShowToastMessageInApp(
                CustomToastInfo(
                    message = validationMessage
                )
            )
        dispatchAction(action)
        // The same 200 ms gap as in `onVerifyOnlyEmailCode` separates the toast from the dismiss.
        delay(200)
        dispatchAction(Dismiss(isPhoneValidated = true))
    }

    // Sends a blocked-screen view event, then switches the state to the blocking step with a
    // message built from the arguments. No action is dispatched, so the view must react to the
    // state alone.
    private fun onEventualPhoneBlocking(args: EventualValidationBlockingArgs) {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.DEVICE)
                .setContentGroup3(ScreenViewTagAnalytics.BLOCKED.screenName)
                .build()
        )
        setState {
            copy(
                step = VerificationStep.EventualValidationBlocking,
                eventualValidationBlockingData = EventualValidationBlockingData(
                    message = args.getMessage(stringsProvider = stringsProvider)
                )
            )
        }
    }

    private fun onGoHome() {
        dispatchAction(PhoneVerificationContract.UiAction.GoHome)
    }

    // From `CartVerifyEmailCode` or `SignUpSmsCode`, back closes the dialog. Any other step
    // returns to phone entry like `onBackKeyPressed` does, but leaves `loading` untouched.
    private fun onBackVerifyEmailCode() {
        val closeDialog = listOf(
            VerificationStep.CartVerifyEmailCode,
            VerificationStep.SignUpSmsCode
        ).contains(state.value.step)
        if (closeDialog) dispatchAction(PhoneVerificationContract.UiAction.OnDismiss)
        else {
            fromBackVerifyEmailCode = true
            val step = getPhoneVerificationStep(
                args.from,
                countryConfig?.countryConfiguration
            )
            setState {
                copy(step = step)
            }
            dispatchAction(PhoneVerificationContract.UiAction.GoToEnterPhone(step))
        }
    }

    private fun sendScreenNameEvent(step: VerificationStep) {
        // Maps the step to a screen type, a screen name and an optional method. Steps not listed
        // get `PHONE`, an empty name and no method.
        val (type, name, methodType) = when (step) {
            VerificationStep.VerifyPhoneSmsCode -> Triple(
                ScreenViewTagAnalytics.PHONE,
                ScreenViewTagAnalytics.VERIFY.screenName,
                AnalyticsMethodType.SMS
            )

            VerificationStep.CartVerifyEmailCode -> Triple(
                ScreenViewTagAnalytics.DEVICE,
                ScreenViewTagAnalytics.VERIFY.screenName,
                AnalyticsMethodType.EMAIL
            )

            VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
            VerificationStep.ProfileVerifyOnlyEmailCode -> Triple(
                ScreenViewTagAnalytics.EMAIL,
                ScreenViewTagAnalytics.VERIFY.screenName,
                AnalyticsMethodType.EMAIL
            )

            else -> Triple(ScreenViewTagAnalytics.PHONE, emptyString(), null)
        }
        // The screen view is sent for every step.
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(type)
                .setContentGroup3(name)
                .build()
        )
        // The Firebase validation warning is sent only when a method exists, that is for the SMS
        // step, the cart email step and the two profile email steps.
        methodType?.let {
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.ValidationWarning,
                FirebaseAnalyticsData(method = methodType.type)
            )
        }
    }
}
