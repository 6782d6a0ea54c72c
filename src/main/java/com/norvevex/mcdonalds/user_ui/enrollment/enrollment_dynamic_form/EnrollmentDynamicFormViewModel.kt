/*
 * Runs a multi-screen enrollment form. load fetches the country configuration, the user, the
 * country list and the e-commerce settings, builds the ordered screens, and fills the form from
 * the user merged with cached field values. manageIntent turns UI intents into edits of
 * UiState.userData. currentUser is kept as a mirror of that data, and Continue checks the current
 * screen by its type before setNextScreen moves on by the screens' index field. Each step's values
 * are cached, and the user is saved through SaveUserUseCase, first without the phone when an SMS
 * check is still pending. Duplicated phone or CPF failures jump back to that field's screen; a
 * finished enrollment ends in loyalty sign-up or a success toast and home.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNullOrBlankInAbsolut
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.isNull
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserPhoneFormUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.removeErrors
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.mappers.form.copyFromUserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.form.toUserDataUi
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.setNewErrors
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CleanEnrollmentDynamicFormUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.RetrieveCacheEnrollmentDynamicFormValuesUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.SetEnrollmentDynamicFormUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class EnrollmentDynamicFormViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getCountryList: GetCountryListUseCase,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val stringsProvider: StringsProvider,
    private val newUserInputValidator: NewUserInputValidator,
    private val getDynamicFieldsValuesCache: RetrieveCacheEnrollmentDynamicFormValuesUseCase,
    private val clearDynamicFieldsValuesCache: CleanEnrollmentDynamicFormUseCase,
    private val setDynamicFieldsValuesCache: SetEnrollmentDynamicFormUseCase,
    private val getEcommerceConfiguration : GetEcommerceConfigurationUseCase,
    private val saveUser: SaveUserUseCase,
    private val analyticsManager: AnalyticsManager,
    private val requestSmsVerificationCode: RequestSmsVerificationCodeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<EnrollmentDynamicFormContract.UiState,
        EnrollmentDynamicFormContract.UiIntent,
        EnrollmentDynamicFormContract.UiAction>() {
    override val initialViewState: EnrollmentDynamicFormContract.UiState =
        EnrollmentDynamicFormContract.UiState()
    /**
     * The navigation arguments must be stored under the key "args", or construction fails with
     * IllegalArgumentException. Of them, only showEmailToast is read, in checkValidatedEmailToast.
     */
    private val args =
        savedStateHandle.get<EnrollmentDynamicFormArgs>("args") ?: throw IllegalArgumentException()
    /**
     * The screen that the Continue, Back and validation logic act on. It is null before load, when
     * the flow has no screens, and after setNextScreen steps past the last index, while
     * UiState.currentScreen still holds the last screen shown.
     */
    private var currentFormScreen: DynamicScreenEnrollment? = null
    private var enrollmentScreens: List<DynamicScreenEnrollment> = listOf()
    /**
     * Assigned only in load after the fetches finish, so reading it earlier, as updateLocalCache
     * does, throws UninitializedPropertyAccessException.
     */
    private lateinit var cacheDynamicFormData: EnrollmentDynamicFormData
    private var countries: List<Country>? = null
    private var configuration: Configuration? = null
    private var ecommerceConfig: EcommerceConfiguration? = null
    private var currentUser: User? = null
    /**
     * Both flags are set only in load. hasPhoneValidationProcess combines them to decide whether
     * the user is saved without the phone first and an SMS code is requested.
     */
    private var phoneVerificationRequired = false
    private var phoneIsVerified = false

    /**
     * Everything the other methods rely on is filled here: configuration, screens,
     * currentFormScreen, countries, ecommerceConfig, currentUser and the cache. The form state is
     * published only after all of them are set.
     */
    private suspend fun load() {
        setState { copy(isLoading = true) }
        checkValidatedEmailToast()
        // Four blocks go to awaitAllJobs, and the code after it assumes they have all finished.
        // The first block assigns currentUser itself before reading it, so the screens it builds
        // don't depend on the fourth block, which assigns the same user again.
        awaitAllJobs(arrayOf<suspend () -> Unit>(
            {
                configuration = retrieveCountryConfiguration().getOrNull()
                currentUser = getUser().getOrNull()
                enrollmentScreens = configuration?.let {
                    it.buildEnrollmentDynamicScreens(
                        stringsProvider = stringsProvider,
                        isBirthDateValid = currentUser?.let { user -> validateBirthdate(user) }.orFalse()
                                && !currentUser?.birthDate.isNullOrBlankInAbsolut()
                    )
                }.orElse { emptyList() }
                // Starts at the first screen in list order; navigation afterwards goes by each
                // screen's index field, not by list position.
                currentFormScreen = enrollmentScreens.firstOrNull()
                phoneVerificationRequired = configuration.checkIfPhoneVerificationRequired()
            },
            {
                countries = getCountryList().getOrNull()
            },
            {
                ecommerceConfig = getEcommerceConfiguration().getOrNull()
            },
            {
                currentUser = getUser().getOrNull()
            },
        ))
        val userData = currentUser?.toUserDataUi() ?: UserDataUi()
        cacheDynamicFormData = getDynamicFieldsValuesCache(
            mcId = currentUser?.mcId.orEmpty(),
        )
        // The user's values form the base, and cached per-field values, written earlier by
        // updateLocalCache, are laid over them, so earlier input wins.
        val userDataUi = userData.toUpdatedValuesFromCache(
            mapValues = cacheDynamicFormData.fields,
        )
        // Read after the cache merge, so the verified flag comes from the merged data.
        phoneIsVerified = userDataUi.phone.phoneIsVerified
        setState {
            copy(
                isLoading = false,
                userData = userDataUi,
                dynamicScreens = enrollmentScreens,
                currentScreen = currentFormScreen,
                continueButtonEnabled = checkButtonEnabled(userDataUi),
            )
        }
        sendScreenNameEvent()
    }

    private fun checkValidatedEmailToast() {
        if (args.showEmailToast) {
            dispatchAction(
                EnrollmentDynamicFormContract.UiAction.ShowToastInDialog(
                    data = CustomToastInfo(
                        message = stringsProvider(R.string.enroll_email_success),
                        icon = R.drawable.ic_payment_done_yuno_black,
                        type = ToastType.Success,
                    ),
                ),
            )
        }
    }

    /**
     * The state takes the new data first. The mirror into currentUser is skipped when no user was
     * loaded, and the button is recomputed from the same data.
     */
    private fun onDataChanged(userDataUi: UserDataUi) {
        setState { copy(userData = userDataUi) }
        val enabledButton = checkButtonEnabled(userDataUi)
        currentUser = currentUser?.copyFromUserDataUi(userDataUi)
        setState { copy(continueButtonEnabled = enabledButton) }
    }

    /**
     * BirthDate and any other type advance without a check here. A birth date is held back only by
     * checkButtonEnabledBirthDayForm keeping the button disabled.
     */
    private fun onContinuePressed() {
        when (currentFormScreen?.type) {
            EnrollmentTypeScreen.Document -> validateDocument()
            EnrollmentTypeScreen.Name -> validateNames()
            EnrollmentTypeScreen.Phone -> validatePhone()
            else -> setNextScreen()
        }
    }

    /**
     * With no current screen, or a type that has no rule, the button is disabled.
     */
    private fun checkButtonEnabled(userDataUi: UserDataUi) =
        when (currentFormScreen?.type) {
            EnrollmentTypeScreen.Name -> checkButtonEnabledNamesForm(userDataUi)
            EnrollmentTypeScreen.Phone -> checkButtonEnabledPhoneForm(userDataUi)
            EnrollmentTypeScreen.Document -> checkButtonEnabledDocumentForm(userDataUi)
            EnrollmentTypeScreen.BirthDate -> checkButtonEnabledBirthDayForm(userDataUi)
            else -> false
        }

    /**
     * Each name field is checked only if the screen shows it. An empty-value error is dropped when
     * the field is not required, and any other error is kept. Example: a blank, optional first
     * name gives FirstNameEmpty, which is dropped; with no other errors the list is empty and the
     * form advances. If the first name were required, the error would be shown and the screen
     * would stay.
     */
    private fun validateNames() {
        val userDataUi = getUserDataFromState()
        val firstNameUi = userDataUi.firstName
        val lastNameUi = userDataUi.lastName
        buildList<ErrorValidator> {
            newUserInputValidator.firstNameValidator
                .validate(firstNameUi.value).takeIf {
                    checkIfScreenContainsField(DynamicFieldCode.Name)
                }?.also {
                    (it == ErrorValidator.FirstNameEmpty && !firstNameUi.required).doIfFalse { add(it) }
                }
            newUserInputValidator.lastNameValidator
                .validate(lastNameUi.value).takeIf {
                    checkIfScreenContainsField(DynamicFieldCode.LastName)
                }?.also {
                    (it == ErrorValidator.LastNameEmpty && !lastNameUi.required).doIfFalse { add(it) }
                }
        }.takeIf(List<ErrorValidator>::isNotEmpty)?.also { errors ->
            setErrors(errors)
        } ?: setNextScreen()
    }

    /**
     * An error blocks the step only when the screen shows both DocumentType and Cpf, and
     * CpfRneEmpty counts only if the number is required. A screen without both fields always
     * advances, whatever the validator returns.
     */
    private fun validateDocument() {
        val documentTypeField = checkIfScreenContainsField(DynamicFieldCode.DocumentType)
        val cpfField = checkIfScreenContainsField(DynamicFieldCode.Cpf)
        val userDataUi = getUserDataFromState()
        val documentTypeUi = userDataUi.documentName
        val documentNumberUi = userDataUi.documentNumber
        // The validator gets the number, the session country and the selected document type's
        // integrationIMIDSelected; missing values become empty strings.
        newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
            DocumentDataValidation(
                document = documentNumberUi.value,
                country = preferencesHandler.getSessionCountry().orEmpty(),
                documentType = documentTypeUi.integrationIMIDSelected.orEmpty(),
            )
        ).takeIf { error ->
            documentTypeField && cpfField
                    && (error != ErrorValidator.CpfRneEmpty || documentNumberUi.required)
        }?.also { error ->
            setErrors(listOf(error))
        } ?: setNextScreen()
    }

    /**
     * A blank number is never turned into an error: it goes on to checkShowDuplicatedPhoneError
     * just like a valid one. A validation failure stops here, before any save or SMS request.
     */
    private fun validatePhone() {
        val phoneNumber = getUserDataFromState().phone.value
        newUserInputValidator.phoneNumberSuffixValidator.validate(phoneNumber).takeIf {
            phoneNumber.isNotBlank()
        }?.also { errorValidator ->
            setErrors(listOf(errorValidator))
        } ?: checkShowDuplicatedPhoneError()
    }

    /**
     * The new type clears the CPF, and the whole of UiState.userData is rebuilt from currentUser.
     * With no loaded user, neither the user nor the state changes.
     */
    private fun documentTypeChanged(documentType: String) {
        currentUser =
            currentUser?.copy(documentType = documentType, cpf = emptyString())?.also {
                setState { copy(userData = it.toUserDataUi()) }
            }
    }

    /**
     * Loyalty sign-up is offered only when e-commerce loyalty is on, the user is not yet in
     * loyalty, and the enrollment configuration enables auto-enrolment. Otherwise the flow ends
     * with the success toast and home.
     */
    private fun checkIfSignupInLoyalty() {
        if (ecommerceConfig?.loyalty.orFalse() && !currentUser?.loyalty.orFalse() &&
            configuration?.enrollment?.configurationFlows?.activeAutoEnrollLoyalty.orFalse()
        ) {
            dispatchAction(EnrollmentDynamicFormContract.UiAction.RegisterInLoyalty)
        } else {
            showToastInAppAndGoHome()
        }
    }

    /**
     * Returns true only when the age validator finds no error. As a side effect, a non-blank
     * invalid date sets the error on the form, so computing the button state can also show the
     * error and send error analytics. A blank date gives no shown error.
     */
    private fun isBirthdateValid(userDataUi: UserDataUi): Boolean =
        newUserInputValidator.ageValidator.validate(userDataUi.birthDate.value)
            .also { errorValidator ->
                if (userDataUi.birthDate.value.isNotBlank() && errorValidator != null) {
                    setErrors(listOf(errorValidator))
                }
            }.isNull()

    /**
     * The in-memory cache is updated at once with the current screen's values, and it is written
     * to storage in a coroutine afterwards.
     */
    private fun updateLocalCache() {
        cacheDynamicFormData = cacheDynamicFormData.setValuesForDataStore(
            getUserDataFromState(),
            currentFormScreen?.type,
        )
        viewModelScope.launch {
            setDynamicFieldsValuesCache(cacheDynamicFormData)
        }
    }

    private fun setNextScreen() {
        currentUser = currentUser?.copyFromUserDataUi(getUserDataFromState())
        // This must run before the index changes, because saveFormData decides whether to save by
        // checking whether currentFormScreen is the penultimate or last screen.
        saveFormData()
        // Example: with screens indexed 1 to 3, leaving screen 2 selects index 3. Leaving screen 3
        // asks for index 4, finds none and sets currentFormScreen to null, while the state keeps
        // showing screen 3 and no screen event is sent.
        currentFormScreen = getScreenByIndex(currentFormScreen?.index.orZero() + 1)
        currentFormScreen?.also { nextScreen ->
            setState {
                copy(
                    currentScreen = nextScreen,
                    continueButtonEnabled = checkButtonEnabled(getUserDataFromState()),
                )
            }
            sendScreenNameEvent()
        }
    }

    private fun showPhoneVerification() {
        val prefix = getUserDataFromState().phone.prefix
        val phoneNumber = getUserDataFromState().phone.value
        dispatchAction(
            EnrollmentDynamicFormContract.UiAction.ShowPhoneVerification(
                phoneData = PhoneNumberData(
                    prefix = prefix,
                    suffix = phoneNumber,
                ),
            ),
        )
    }

    /**
     * The completion analytics event is sent before the action that leaves the form.
     */
    private fun showToastInAppAndGoHome() {
        sendEnrollmentCompletedAnalytics()
        dispatchAction(
            EnrollmentDynamicFormContract.UiAction.ShowToastInAppAndGoHome(
                data = buildCustomToastInfo()
            )
        )
    }

    /**
     * Defaults to the success message, icon and type; false switches all three to the error
     * variants.
     */
    private fun buildCustomToastInfo(userSavedOk: Boolean = true): CustomToastInfo =
        CustomToastInfo(
            message = stringsProvider(
                if (userSavedOk) R.string.enroll_register_success else R.string.enroll_register_error
            ),
            icon = if (userSavedOk) R.drawable.ic_payment_done_yuno_black else R.drawable.ic_small_light_red_error,
            type = if (userSavedOk) ToastType.Success else ToastType.Error,
        )

    /**
     * setNewErrors may return null, and then the data is kept unchanged. One error-form analytics
     * event is sent per error, using its field name.
     */
    private fun setErrors(errors: List<ErrorValidator>) {
        val setNewErrors = (
                getUserDataFromState()
                    .setNewErrors(errors, stringsProvider)
            ?: getUserDataFromState()
                )
        errors.forEach { error ->
            sendErrorFormAnalytics(error.toFieldName())
        }
        setState { copy(userData = setNewErrors) }
    }

    private fun getUserDataFromState() = state.value.userData

    private fun saveFormData() {
        // With a pending phone verification the user is saved one screen before the end, without the phone
        if (hasPhoneValidationProcess() && isPenultimateScreen()) {
            // The save runs in a coroutine while setNextScreen advances at once, so its result
            // arrives with the next screen already current. No onRight is passed, so a success
            // only resets the flags and the cache.
            viewModelScope.launch {
                sendDataToIM(
                    savePhone = false,
                )
            }
        } else {
            // Reached on the last screen only when the flow has no phone screen. With a phone
            // screen, the final save starts from the phone screen's Continue in
            // checkShowDuplicatedPhoneError.
            if (isLastScreen() && enrollmentScreens.none { it.type == EnrollmentTypeScreen.Phone }) {
                viewModelScope.launch {
                    sendDataToIM(
                        onRight = { checkIfSignupInLoyalty() },
                    )
                }
            } else {
                // Every other step only stores the current screen's values in the cache.
                updateLocalCache()
            }
        }
    }

    /**
     * Goes back only to an index above 0. Example: on screen 3 it moves to 2; on screen 1 (0) or
     * with no current screen (0 - 1 = -1) nothing happens. The lookup uses the screens' index
     * field, so a gap in the indexes leaves currentFormScreen null.
     */
    private fun setPreviousScreen() {
        (currentFormScreen?.index.orZero() - 1).takeIf { currentPosition ->
            currentPosition > 0
        }?.also { position ->
            currentFormScreen = getScreenByIndex(position)
            currentFormScreen?.let { previousScreen ->
                setState {
                    copy(
                        currentScreen = previousScreen,
                        continueButtonEnabled = checkButtonEnabled(getUserDataFromState()),
                    )
                }
                sendScreenNameEvent()
            }.orElse { }
        }
    }

    /**
     * Matches the screen's index field, not its list position; null when no screen has that index.
     */
    private fun getScreenByIndex(index: Int): DynamicScreenEnrollment? =
        enrollmentScreens.firstOrNull { dynamicScreen -> dynamicScreen.index == index }

    /**
     * False when there is no current screen or the screen has no field list.
     */
    private fun checkIfScreenContainsField(fieldCode: DynamicFieldCode) =
        currentFormScreen?.fields?.contains(fieldCode).orFalse()

    // Phone still has to be verified and the flow contains a phone screen
    private fun hasPhoneValidationProcess() = phoneVerificationRequired && !phoneIsVerified &&
            enrollmentScreens.any {
                it.type == EnrollmentTypeScreen.Phone
            }

    /**
     * Example: with 4 screens, index 3 gives 4 - 3 = 1, so screen 3 is the penultimate one.
     */
    private fun isPenultimateScreen() = (enrollmentScreens.size -
            currentFormScreen?.index.orZero() == 1)

    // Screen indexes start at 1
    private fun isLastScreen() =
        currentFormScreen?.index.orZero() == enrollmentScreens.lastIndex + 1

    /**
     * Uses the countries and configuration loaded in load. The document stays editable only for
     * users not already in loyalty.
     */
    private fun User.toUserDataUi(): UserDataUi =
        toUserDataUi(countries, configuration, documentEditable = !loyalty.orFalse(), fromEnrollment = true)

    /**
     * Each name field passes if the screen shows it and it is not blank, if it is optional, or if
     * the screen does not show it; both fields must pass. Example: a screen with only Name and a
     * required blank first name disables the button.
     */
    private fun checkButtonEnabledNamesForm(userDataUi: UserDataUi): Boolean =
        ((checkIfScreenContainsField(DynamicFieldCode.LastName) &&
                userDataUi.lastName.value.isNotBlank()) ||
                !userDataUi.lastName.required || !(checkIfScreenContainsField(DynamicFieldCode.LastName))) &&
                ((checkIfScreenContainsField(DynamicFieldCode.Name) &&
                        userDataUi.firstName.value.isNotBlank()) ||
                        !userDataUi.firstName.required || !(checkIfScreenContainsField(DynamicFieldCode.Name)))

    /**
     * Enabled when the phone field is shown and filled, when the screen lacks the field, or when
     * the phone is optional.
     */
    private fun checkButtonEnabledPhoneForm(userDataUi: UserDataUi): Boolean =
        (checkIfScreenContainsField(DynamicFieldCode.Phone) &&
                userDataUi.phone.value.isNotBlank()) ||
                !(checkIfScreenContainsField(DynamicFieldCode.Phone)) ||
                !userDataUi.phone.required

    /**
     * Applies the same shown-and-filled, optional or absent rule to the document number under Cpf
     * and to the optInCpf checkbox under OptInCpf; both must pass.
     */
    private fun checkButtonEnabledDocumentForm(userDataUi: UserDataUi): Boolean =
        ((checkIfScreenContainsField(DynamicFieldCode.Cpf) &&
                userDataUi.documentNumber.value.isNotBlank()) ||
                !userDataUi.documentNumber.required || !(checkIfScreenContainsField(DynamicFieldCode.Cpf))) &&
                ((checkIfScreenContainsField(DynamicFieldCode.OptInCpf) && userDataUi.optInCpf.checked) ||
                        !userDataUi.optInCpf.required || !(checkIfScreenContainsField(DynamicFieldCode.OptInCpf)))

    /**
     * Enabled for a filled, valid date, or for an optional date left blank. A required blank date
     * or a filled invalid date keeps it disabled.
     */
    private fun checkButtonEnabledBirthDayForm(userDataUi: UserDataUi): Boolean =
        (userDataUi.birthDate.value.isNotBlank() && isBirthdateValid(userDataUi)) ||
                ((!userDataUi.birthDate.required) && userDataUi.birthDate.value.isBlank())

    /**
     * For a duplicated phone or CPF, currentFormScreen jumps to the first screen of the matching
     * type, the field gets its error text, and true tells the caller the failure is handled. Any
     * other failure returns false and changes nothing. Only the CPF branch sends a screen view
     * event.
     */
    private fun checkDuplicatedCPForPhoneErrors(error: Failure): Boolean {
        val userDataUi = getUserDataFromState()
        return when {
            error is IMFailure.DuplicatedPhoneFailure -> {
                currentFormScreen = enrollmentScreens.firstOrNull {
                    it.type == EnrollmentTypeScreen.Phone
                }
                setStateForDuplicatedError(
                    userData = userDataUi.copy(
                        phone = userDataUi.phone.copy(
                            error = stringsProvider(R.string.error_phone_already_registered),
                        ),
                    ),
                )
                true
            }

            error is IMFailure.DuplicatedCpfFailure -> {
                currentFormScreen = enrollmentScreens.firstOrNull {
                    it.type == EnrollmentTypeScreen.Document
                }
                setStateForDuplicatedError(
                    userData = userDataUi.copy(
                        documentNumber = userDataUi.documentNumber.copy(
                            error = stringsProvider(R.string.enroll_cpf_error),
                        ),
                    ),
                )
                sendScreenNameEvent()
                true
            }

            else -> false
        }
    }

    /**
     * The duplicate flags are derived from currentFormScreen, so it must be set before this call.
     * This also ends loading and fills in the support phone, plus the WhatsApp link flag when chat
     * support is configured.
     */
    private fun setStateForDuplicatedError(userData: UserDataUi) {
        setState {
            copy(
                isLoading = false,
                showCpfIsDuplicated = currentFormScreen?.type == EnrollmentTypeScreen.Document,
                showPhoneIsDuplicated = currentFormScreen?.type == EnrollmentTypeScreen.Phone,
                userData = userData,
                currentScreen = currentFormScreen,
                supportPhoneNumber = ecommerceConfig?.sacPhoneNumber.orEmpty(),
                showWhatsAppChatLink = ecommerceConfig?.chatSupport?.isNotNull().orFalse(),
            )
        }
    }

    /**
     * With a pending phone check, the values are cached and an SMS code is requested; no user is
     * saved here. The OnPhoneValidated intent later goes straight to the loyalty check. Otherwise
     * the user is saved with the phone and then sent to loyalty or home.
     */
    private fun checkShowDuplicatedPhoneError() {
        if (hasPhoneValidationProcess()) {
            updateLocalCache()
            val userData = getUserDataFromState()
            val phoneData = PhoneValidationInfo(
                prefix = userData.phone.prefix,
                suffix = userData.phone.value,
            )
            viewModelScope.launch {
                // The first lambda gets the failure: duplicates are shown on their screen, and
                // anything else shows an error toast. The second clears the duplicate flags and
                // opens the verification dialog.
                requestSmsVerificationCode(phoneData).fold(
                    { error ->
                        if (!checkDuplicatedCPForPhoneErrors(error = error)) {
                            dispatchAction(
                                EnrollmentDynamicFormContract.UiAction
                                    .ShowToastInDialog(data = buildCustomToastInfo(userSavedOk = false))
                            )
                        }
                    },
                    {
                        setStateWithoutCpfAndPhoneDuplicatedErrors()
                        showPhoneVerification()
                    },
                )
            }
        } else {
            viewModelScope.launch {
                sendDataToIM(
                    onRight = { checkIfSignupInLoyalty() },
                )
            }
        }
    }

    /**
     * Saves currentUser after copying in the form data. onRight runs only after a successful save,
     * the loading flag reset and the cache clearing. If no user was loaded, nothing is saved.
     */
    private suspend fun sendDataToIM(
        savePhone: Boolean = true,
        onRight: suspend () -> Unit = {},
    ) {
        setState { copy(isLoading = true) }
        val userDataUi = getUserDataFromState()
        // skipInformations is set on the mirrored user itself, so every later save carries it too.
        currentUser = currentUser?.copyFromUserDataUi(userDataUi)
            ?.copy(skipInformations = true)
        currentUser?.let { user ->
            val userToSave = if (!savePhone) user.copy(phoneNumberSuffix = emptyString()) else user
            saveUser(user = userToSave).fold(
                {
                    if (!checkDuplicatedCPForPhoneErrors(error = it)) {
                        setState { copy(isLoading = false) }
                        // The screen still shown is current again, so its Continue saves once more.
                        currentFormScreen = state.value.currentScreen
                        // The save without the phone was started on leaving the screen before the
                        // phone's, and the form has moved on to the phone's: it goes back there, so
                        // the data is saved again before the phone is verified.
                        if (!savePhone) setPreviousScreen()
                        dispatchAction(
                            EnrollmentDynamicFormContract.UiAction
                                .ShowToastInDialog(data = buildCustomToastInfo(userSavedOk = false))
                        )
                    }
                },
                {
                    // The duplicate flags are cleared because a save that succeeded can no longer
                    // hit a duplicated phone or CPF.
                    setStateWithoutCpfAndPhoneDuplicatedErrors()
                    setState {
                        copy(isLoading = false)
                    }
                    // The cache entry is removed using the mcId stored in the cached data, not the
                    // current user's.
                    clearDynamicFieldsValuesCache(cacheDynamicFormData.mcId)
                    onRight()
                },
            )
        }
    }

    private fun setStateWithoutCpfAndPhoneDuplicatedErrors() {
        setState {
            copy(showCpfIsDuplicated = false, showPhoneIsDuplicated = false)
        }
    }

    /**
     * Does nothing when no support phone or chat support is configured.
     */
    private fun onSupportPhone() {
        ecommerceConfig?.sacPhoneNumber?.also { phone ->
            dispatchAction(EnrollmentDynamicFormContract.UiAction.OnSupportPhone(phone))
        }
    }

    private fun onSupportWhastApp() {
        ecommerceConfig?.chatSupport?.also { chatSupport ->
            dispatchAction(EnrollmentDynamicFormContract.UiAction.OnSupportWhatsApp(chatSupport.urlSupport))
        }
    }

    /**
     * Only Name, Document, Phone and BirthDate screens send a view event, tagged under the user
     * and enrollment content groups; other types and a null screen send nothing.
     */
    private fun sendScreenNameEvent() {
        when (currentFormScreen?.type) {
            EnrollmentTypeScreen.Name -> ScreenViewTagAnalytics.NAME.screenName
            EnrollmentTypeScreen.Document -> ScreenViewTagAnalytics.DOCUMENT.screenName
            EnrollmentTypeScreen.Phone -> ScreenViewTagAnalytics.PHONE.screenName
            EnrollmentTypeScreen.BirthDate -> ScreenViewTagAnalytics.BIRTHDATE.screenName
            else -> null
        }?.also {
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(
                    contentGroup = ScreenViewTagAnalytics.ENROLLMENT,
                ).setContentGroup3(it).build().apply {
                    screenViewEvent(this)
                }
        }
    }

    /**
     * Clears every error in the form first, even when the value then turns out unchanged. The
     * early return compares the suffix with the first entry of dynamicScreens that is a
     * UserPhoneFormUi. Neither currentUser nor continueButtonEnabled is updated here;
     * setNextScreen and sendDataToIM copy the state into currentUser later.
     */
    private fun onSuffixPhoneChanged(suffix: String) {
        setState { copy(userData = getUserDataFromState().removeErrors()) }
        val currentPhone = state
            .value.dynamicScreens
            .filterIsInstance<UserPhoneFormUi>()
            .firstOrNull()
        if (suffix == currentPhone?.value) return
        setState {
            val data = getUserDataFromState()
            copy(userData = data.copy(phone = data.phone.copy(value = suffix)))
        }
    }

    /**
     * The state, the currentUser mirror and the button are all updated from the same new data, in
     * a single setState.
     */
    private fun onOptInChanged(checkValue: Boolean) {
        val userData = getUserDataFromState()
        val updatedOptInCpf = userData.optInCpf.copy(checked = checkValue)
        val updatedUserData = userData.copy(optInCpf = updatedOptInCpf)
        currentUser = currentUser?.copyFromUserDataUi(updatedUserData)
        setState {
            copy(
                userData = updatedUserData,
                continueButtonEnabled = checkButtonEnabled(updatedUserData),
            )
        }
    }

    private fun sendEnrollmentCompletedAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.EnrollmentCompleted,
            FirebaseAnalyticsData(),
        )
    }

    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            data = FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.Enrollment.type,
            )
        )
    }

    /**
     * Runs after a successful SMS check; since the user was saved without the phone earlier, only
     * the loyalty or home decision remains.
     */
    private fun onPhoneValidated() {
        viewModelScope.launch {
            checkIfSignupInLoyalty()
        }
    }

    /**
     * Validates the stored birth date after formatToDatePattern and shows no error; used only when
     * load builds the screens.
     */
    private fun validateBirthdate(user : User): Boolean {
        return newUserInputValidator.ageValidator.validate(user.birthDate.formatToDatePattern())
            .run { isNull()}
    }

    /**
     * Each intent maps to one handler. Load must come first, because the others use the fields it
     * fills; unmatched intents do nothing.
     */
    override suspend fun manageIntent(intent: EnrollmentDynamicFormContract.UiIntent) {
        when (intent) {
            is EnrollmentDynamicFormContract.UiIntent.Load -> load()
            is EnrollmentDynamicFormContract.UiIntent.OnFieldChanged -> onDataChanged(intent.userData)
            is EnrollmentDynamicFormContract.UiIntent.Continue -> onContinuePressed()
            is EnrollmentDynamicFormContract.UiIntent.Back -> setPreviousScreen()
            is EnrollmentDynamicFormContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is EnrollmentDynamicFormContract.UiIntent.OnPhoneChanged -> onSuffixPhoneChanged(intent.suffix)
            is EnrollmentDynamicFormContract.UiIntent.OnPhoneValidated -> onPhoneValidated()
            is EnrollmentDynamicFormContract.UiIntent.DocumentTypeChanged -> documentTypeChanged(intent.documentType)
            is EnrollmentDynamicFormContract.UiIntent.BuildToastToShow -> showToastInAppAndGoHome()
            is EnrollmentDynamicFormContract.UiIntent.OnOptinChanged -> onOptInChanged(intent.checked)
            is EnrollmentDynamicFormContract.UiIntent.OnSupportPhone -> onSupportPhone()
            is EnrollmentDynamicFormContract.UiIntent.OnSupportWhatsApp -> onSupportWhastApp()
            else -> Unit
        }
    }
}
