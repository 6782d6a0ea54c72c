/*
 * A view model for the phone-entry step of phone verification. Setup loads the user and country
 * configuration, then fills the UI state with the saved prefix and suffix, the suffix mask, the
 * verified flag and the button state, depending on the verification step. Suffix edits rewrite
 * that state. Submitting logs a form event and validates the stored suffix, then either shows an
 * input error with error analytics or dispatches navigation to code verification. Setup must run
 * before the other intents, because they read the configuration and profile flag it sets.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.getPhoneSuffixMask
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationStep
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.parseSuffixPhoneErrorInput
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.phoneSuffixIsValid
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class EnterPhoneNumberViewModel @Inject constructor(
    private val retrieveUser: RetrieveUserUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val newUserInputValidator: NewUserInputValidator,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,
) : BaseViewModelWithActions<EnterPhoneNumberContract.UiState, EnterPhoneNumberContract.UiIntent, EnterPhoneNumberContract.UiAction>() {

    /**
     * Set by setup and reused for the mask on every suffix change; if the lookup fails it stays
     * null and the mask becomes empty.
     */
    private var countryConfig: Configuration? = null
    private var user: User? = null
    /**
     * True only for the two profile steps; it picks the analytics form name and whether the SMS
     * method is reported.
     */
    private var isFromProfile = false

    override val initialViewState: EnterPhoneNumberContract.UiState = EnterPhoneNumberContract.UiState()

    override suspend fun manageIntent(intent: EnterPhoneNumberContract.UiIntent) {
        when (intent) {
            is EnterPhoneNumberContract.UiIntent.Setup -> {
                setup(intent.step)
            }
            is EnterPhoneNumberContract.UiIntent.OnSendPhoneNumber -> {
                onCheckPhoneNumber()
            }
            is EnterPhoneNumberContract.UiIntent.OnSuffixPhoneChanged -> {
                onSuffixPhoneChanged(intent.suffix)
            }
        }
    }

    private suspend fun setup(step: VerificationStep) {
        user = retrieveUser().getOrNull()
        countryConfig = getConfig().getOrNull()

        // Without a user this is an empty string, which counts as blank for the verified check
        // below.
        val phoneSuffix = user?.phoneNumberSuffix.orEmpty()

        isFromProfile = step in listOf(
            VerificationStep.ProfileOnlySave,
            VerificationStep.ProfileValidateAndSave,
        )

        setState {
            copy(
                phoneNumberPrefix = user?.phoneNumberPrefix,
                phoneNumberSuffix = phoneSuffix.takeUnless { step.isFromVerificationFlow() },
                phoneSuffixMask = countryConfig?.getPhoneSuffixMask(phoneSuffix).orEmpty(),
                isVerified = user?.phoneVerified.takeUnless {
                    // The user's verified flag is shown only for ProfileValidateAndSave with a
                    // non-blank saved suffix; for example, ProfileOnlySave or an empty suffix
                    // yields null.
                    step != VerificationStep.ProfileValidateAndSave ||
                        phoneSuffix.isBlank() ||
                        step.isFromVerificationFlow()
                },
                isContinueButtonEnabled = newUserInputValidator.phoneSuffixIsValid(phoneSuffix).takeUnless {
                    // For CartPhoneNumber, takeUnless gives null and orFalse turns it into false,
                    // so the button starts disabled even if a saved suffix would pass.
                    step.isFromVerificationFlow()
                }.orFalse(),
            )
        }
    }

    private fun onCheckPhoneNumber() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.FormSubmit,
            data = FirebaseAnalyticsData(
                method = AnalyticsMethodType.SMS.takeIf { !isFromProfile }?.type,
                formName = (if (isFromProfile) AnalyticsFormName.VerifyPhone else AnalyticsFormName.VerifyDevice).type,
            ),
        )
        // Validates the suffix held in state, kept current by suffix-change intents; a null suffix
        // is checked as an empty string.
        val error =
            newUserInputValidator.phoneNumberSuffixValidator.validate(state.value.phoneNumberSuffix.orEmpty())
        if (error != null) {
            setState { copy(suffixPhoneInputError = error.parseSuffixPhoneErrorInput(stringsProvider)) }
            // Error analytics uses the Phone form name, whatever the profile flag, with the field
            // name derived from the error.
            sendErrorFormAnalytics(error.toFieldName())
        } else {
            checkActionOnPhoneNumber()
        }
    }

    private fun checkActionOnPhoneNumber() {
        val data = PhoneNumberData(
            prefix = state.value.phoneNumberPrefix,
            suffix = state.value.phoneNumberSuffix,
        )
        // The prefix may be null if setup found no user; it is passed through unchanged.
        dispatchAction(EnterPhoneNumberContract.UiAction.GoToVerifyCode(data))
    }

    private fun onSuffixPhoneChanged(suffix: String) {
        // Ignoring an unchanged suffix keeps a shown error from being cleared when the same text
        // arrives again.
        if (suffix == state.value.phoneNumberSuffix) return

        setState {
            copy(
                phoneNumberSuffix = suffix,
                phoneSuffixMask = countryConfig?.getPhoneSuffixMask(suffix).orEmpty(),
                isContinueButtonEnabled = newUserInputValidator.phoneSuffixIsValid(suffix),
                suffixPhoneInputError = initialViewState.suffixPhoneInputError,
            )
        }
    }

    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            data = FirebaseAnalyticsData(
                formName = AnalyticsFormName.Phone.type,
                errorCode = errorCode,
            ),
        )
    }

    /**
     * Only CartPhoneNumber counts as the verification flow; every other step prefills the suffix.
     */
    private fun VerificationStep.isFromVerificationFlow() = this == VerificationStep.CartPhoneNumber
}
