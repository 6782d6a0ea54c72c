/*
 * Backs one profile edit form, picked by the ProfileTypeItem passed under "args", and publishes
 * its data as UiState. load fetches the user, country configuration and country list, maps the
 * user to UserDataUi and keeps two domain copies: initialUserData as the unchanged baseline and
 * currentUser as the working copy. Each edit updates currentUser and the state, then recomputes
 * whether the save button is enabled by comparing against the baseline. Saving validates the
 * working copy and calls SaveUserUseCase, or SendFavouriteVehicleUseCase for the vehicle form, and
 * then dispatches a success toast with back navigation or an error toast.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.push_notification_usecases.firebase.GetFirebaseTokenUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoGetDeviceIdUseCase
import com.norvevex.mcdonalds.user_domain.FavoriteVehicle
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.isNull
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.form.copyFromUserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.form.setDocumentMask
import com.norvevex.mcdonalds.user_ui.mappers.form.toUserDataUi as toFormUserDataUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract.UiAction
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract.UiState
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.setNewErrors
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileFormViewModel @Inject constructor(
    private val retrieveConfiguration: RetrieveCountryConfigurationUseCase,
    private val retrieveUser: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val analyticsManager: AnalyticsManager,
    private val preferences: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val getCountryList: GetCountryListUseCase,
    private val newUserInputValidator: NewUserInputValidator,
    private val sendFavouritesVehicle: SendFavouriteVehicleUseCase,
    private val oblazoGetDeviceId: OblazoGetDeviceIdUseCase,
    private val getFirebaseToken: GetFirebaseTokenUseCase,
    private val screenViewEvent: SendScreenViewEventUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Read once at construction, so the form type is fixed for the view model's lifetime; a
     * missing "args" entry throws and the view model is never built. checkButtonEnabled,
     * saveUserData, saveUser and the screen-view event all switch on this value.
     */
    val profileItemsArgs =
        savedStateHandle.get<ProfileTypeItem>("args")
            ?: throw IllegalArgumentException()

    /**
     * Set to an empty string in load and passed into every User to UserDataUi mapping; it is read
     * only inside currentUser?.let or after a currentUser?. call.
     */
    private lateinit var oblazoDeviceId: String

    private lateinit var firebaseToken: String

    /**
     * Working copy that collects the edits through copyFromUserDataUi. It stays null when the user
     * could not be retrieved, and then the edit, validation and save steps below do nothing with
     * it.
     */
    private var currentUser: User? = null

    private var countries: List<Country>? = null

    private var configuration: Configuration? = null

    /**
     * Baseline from load for the "unchanged" checks; nothing below updates it after a save.
     */
    private var initialUserData: User? = null

    override val initialViewState = UiState()

    override suspend fun manageIntent(uiIntent: UiIntent) {
        when (uiIntent) {
            UiIntent.Load -> load()
            is UiIntent.DataChanged -> onDataChanged(uiIntent.userDataUi)
            UiIntent.SaveFormData -> saveUserData()
            is UiIntent.OnSelectVehicle -> onSelectVehicle(uiIntent.userDataUi)
            is UiIntent.DocumentTypeChanged -> documentTypeChanged(uiIntent.documentType)
        }
    }

    private suspend fun load() {
        setState { copy(loading = true) }

        // getOrNull turns a failure into null, so the user, configuration and countries can each
        // be missing on their own.
        initialUserData = retrieveUser.invoke(forceUpdate = true).getOrNull()
        configuration = retrieveConfiguration.invoke().getOrNull()
        countries = getCountryList().getOrNull()
        oblazoDeviceId = emptyString()
        firebaseToken = emptyString()

        // With no user, the form shows an empty UserDataUi.
        val userDataUi = initialUserData?.let { user ->
            user.toUserDataUi(oblazoDeviceId = oblazoDeviceId, firebaseToken = firebaseToken)
        }.orElse { UserDataUi() }

        // Merging the freshly mapped UI data back into the user makes the working copy start out
        // aligned with what the form shows.
        currentUser = initialUserData?.copyFromUserDataUi(userDataUi)

        setState { copy(loading = false, userData = userDataUi) }

        sendAnalyticsOnScreenName(profileItemsArgs)
    }

    /**
     * currentUser must be updated before checkButtonEnabled, because the password and birthdate
     * checks call setErrors, which rebuilds userData from currentUser and can overwrite the state
     * set on the next line.
     */
    private fun onDataChanged(userDataUi: UserDataUi) {
        currentUser = currentUser?.copyFromUserDataUi(userDataUi)
        setState { copy(userData = userDataUi) }
        val enableButton = checkButtonEnabled(userDataUi)
        setState { copy(isButtonEnabled = enableButton) }
    }

    /**
     * The vehicle choice lives only in the UI state; saveVehicle later reads it from state.value,
     * not from currentUser.
     */
    private fun onSelectVehicle(userDataUi: UserDataUi) {
        val enableButton = checkButtonEnabled(userDataUi)
        setState { copy(userData = userDataUi, isButtonEnabled = enableButton) }
    }

    /**
     * Email, Phone, More_Info, Logout, Delete_Account and QaData never enable the button.
     */
    private fun checkButtonEnabled(userDataUi: UserDataUi): Boolean = when (profileItemsArgs) {
        ProfileTypeItem.Name -> checkButtonEnabledNamesForm(userDataUi)
        ProfileTypeItem.Email -> false
        ProfileTypeItem.Password -> checkButtonEnabledPassword(userDataUi)
        ProfileTypeItem.Phone -> false
        ProfileTypeItem.Birthdate -> checkButtonEnabledBirthDayForm(userDataUi)
        ProfileTypeItem.Document -> checkButtonEnabledDocumentForm(userDataUi)
        ProfileTypeItem.DriveThru -> checkButtonEnabledVehicle(userDataUi)
        ProfileTypeItem.More_Info -> false
        ProfileTypeItem.Logout -> false
        ProfileTypeItem.Delete_Account -> false
        ProfileTypeItem.QaData -> false
    }

    /**
     * Only these four form types are validated and saved through SaveUserUseCase; every other type
     * except DriveThru does nothing on save.
     */
    private suspend fun saveUserData() {
        when (profileItemsArgs) {
            ProfileTypeItem.Name,
            ProfileTypeItem.Password,
            ProfileTypeItem.Birthdate,
            ProfileTypeItem.Document,
            -> verifyFields()

            ProfileTypeItem.DriveThru -> saveVehicle()

            else -> Unit
        }
    }

    private suspend fun saveVehicle() {
        setState { copy(loading = true) }

        val vehicle = state.value.userData?.vehicles?.value

        // A null or blank vehicle dispatches the error toast without calling the use case.
        if (vehicle?.isNotBlank().orFalse()) {
            // On success, the returned user replaces currentUser. Every failure leads to the same
            // generic error toast.
            when (val user = sendFavouritesVehicle.invoke(vehicle = FavoriteVehicle(item = vehicle.orEmpty()))) {
                is Either.Left -> {
                    when (user.value) {
                        else -> {
                            setState { copy(loading = false) }
                            dispatchWrongSaveActions()
                        }
                    }
                }

                is Either.Right -> {
                    setState { copy(loading = false) }
                    currentUser = user.value
                    dispatchRightSaveActions()
                }
            }
        } else {
            setState { copy(loading = false) }
            dispatchWrongSaveActions()
        }
    }

    private suspend fun verifyFields() {
        // The session country is passed to the validator as an empty string when it is null.
        val country = preferences.getSessionCountry()
        // With no currentUser the list is empty, so execution goes straight to saveUser.
        val validations = currentUser?.let { user ->
            newUserInputValidator.userProfileFormValidator.validate(
                Triple(
                    first = user,
                    second = country.orEmpty(),
                    third = profileItemsArgs,
                ),
            )
        }.orEmpty()
        // Runs for an empty list too, so the shown data is rebuilt from currentUser whether or not
        // any field failed.
        setErrors(validations)
        if (validations.isEmpty()) {
            saveUser()
        } else {
            // Sends one error-form analytics event per failed field, keyed by the field name from
            // toFieldName.
            validations.forEach { error ->
                val name = error.toFieldName()
                sendErrorFormAnalytics(name)
            }
        }
    }

    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.Profile.type,
            ),
        )
    }

    private fun dispatchWrongSaveActions() {
        val customInfo = this@ProfileFormViewModel.generateCustomToastInfo(
            savedUser = false,
        )
        dispatchAction(
            UiAction.ShowWrongSavedToast(customInfo),
        )
    }

    private fun dispatchRightSaveActions() {
        val customInfo = this@ProfileFormViewModel.generateCustomToastInfo(
            savedUser = true,
        )
        dispatchAction(
            UiAction.ShowSavedToastAndNavigateToBack(customInfo),
        )
    }

    /**
     * The save runs in a new viewModelScope coroutine, so manageIntent returns before the result
     * arrives.
     */
    private suspend fun saveUser() {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // Each branch copies the same user and turns null fields into empty strings; for
            // example, a null lastname is sent as "". A type not listed here produces null and
            // ends the coroutine.
            val user = when (profileItemsArgs) {
                ProfileTypeItem.Name -> currentUser?.copy(
                    firstname = currentUser?.firstname.orEmpty(),
                    lastname = currentUser?.lastname.orEmpty(),
                )

                ProfileTypeItem.Password -> currentUser?.copy(
                    oldPassword = currentUser?.oldPassword.orEmpty(),
                    newPassword = currentUser?.newPassword.orEmpty(),
                    confirmPassword = currentUser?.confirmPassword.orEmpty(),
                )

                ProfileTypeItem.Birthdate -> currentUser?.copy(
                    birthDate = currentUser?.birthDate.orEmpty(),
                )

                ProfileTypeItem.Document -> currentUser?.copy(
                    cpf = currentUser?.cpf.orEmpty(),
                )

                else -> null
            } ?: return@launch
            when (val result = saveUserUseCase.invoke(user = user)) {
                is Either.Left -> {
                    // A password mismatch keeps the error toast styling but swaps in the
                    // old-password message; any other failure uses the generic error toast.
                    when (result.value) {
                        // The identity service's password mismatch reads as the profile's wrong current password.
                        is IMFailure.UserPasswordNotMatch -> {
                            setState { copy(loading = false) }
                            dispatchAction(UiAction.ShowWrongSavedToast(generateCustomToastInfo(savedUser = false)
                                .copy(message = stringsProvider(R.string.error_profile_old_password))))
                        }
                        else -> {
                            setState { copy(loading = false) }
                            dispatchWrongSaveActions()
                        }
                    }
                }

                is Either.Right -> {
                    setState { copy(loading = false) }
                    dispatchRightSaveActions()
                }
            }
        }
    }

    /**
     * Builds the toast for both outcomes: a success message with type Success, or an error message
     * with type Error, each with its own icon.
     */
    private fun generateCustomToastInfo(savedUser: Boolean): CustomToastInfo = if (savedUser) {
        CustomToastInfo(
            message = stringsProvider(R.string.profile_saved_data_successfully),
            icon = R.drawable.ic_payment_done_yuno_black,
            type = ToastType.Success,
        )
    } else {
        CustomToastInfo(
            message = stringsProvider(R.string.profile_saved_data_error),
            icon = R.drawable.ic_small_light_red_error,
            type = ToastType.Error,
        )
    }

    /**
     * Clears the stored number before the type change, so the old number is not carried over under
     * the new mask.
     */
    private fun documentTypeChanged(documentType: String) {
        currentUser = currentUser?.copy(cpf = emptyString())

        setState {

            // If currentUser is null, userData in the state becomes null.
            val userDataUi = currentUser?.let {
                val oldUserDataUi = it.toUserDataUi(
                    oblazoDeviceId = oblazoDeviceId,
                    firebaseToken = firebaseToken,
                )

                oldUserDataUi?.setDocumentMask(
                    documentType = documentType,
                    configuration = configuration,
                )
            }

            copy(
                userData = userDataUi,
            )
        }
    }

    /**
     * Enabled when at least one name is non-blank and at least one differs from the baseline. For
     * example, a baseline of "Ana"/"Lima" edited to "Ana"/"" gives isNotBlank true and
     * dataDontChange false, so the button is enabled. With no baseline, the null comparisons are
     * false, so any non-blank name enables it.
     */
    private fun checkButtonEnabledNamesForm(userDataUi: UserDataUi): Boolean {
        val dataDontChange = (initialUserData?.firstname == userDataUi.firstName.value &&
                initialUserData?.lastname == userDataUi.lastName.value)
        val isNotBlank = (userDataUi.firstName.value.isNotBlank() ||
                userDataUi.lastName.value.isNotBlank())

        return isNotBlank && !dataDontChange
    }

    private fun checkButtonEnabledBirthDayForm(userDataUi: UserDataUi): Boolean {
        // Both dates go through formatToDatePattern before they are compared.
        val dataDontChange = (initialUserData?.birthDate?.formatToDatePattern() == userDataUi.birthDate.value.formatToDatePattern())
        val isNotBlank = userDataUi.birthDate.value.isNotBlank()

        // Validation updates the state, so it only runs for a changed, non-blank date
        return !dataDontChange && isNotBlank && validateBirthdate(userDataUi)
    }

    /**
     * Publishes the changed data first. If the age validator returns an error, setErrors then
     * rebuilds userData from currentUser with that error attached. Returns true only when there is
     * no error.
     */
    private fun validateBirthdate(changedUserDataUi: UserDataUi): Boolean {
        setState { copy(userData = changedUserDataUi) }

        val error = changedUserDataUi.birthDate.value.let { birthdate ->
            newUserInputValidator.ageValidator.validate(birthdate)
        }?.also { error -> setErrors(listOf(error)) }

        return error.isNull()
    }

    /**
     * The form counts as unchanged only when both the document type name and the number match the
     * baseline, so changing just the type enables the button if the number is non-blank.
     */
    private fun checkButtonEnabledDocumentForm(userDataUi: UserDataUi): Boolean {
        val dataDontChange = (initialUserData?.documentType == userDataUi.documentName.value
                && initialUserData?.cpf == userDataUi.documentNumber.value)
        val isNotBlank = userDataUi.documentNumber.value.isNotBlank()
        return isNotBlank && !dataDontChange
    }

    /**
     * The baseline vehicle is the first vehicle of the first favorites entry whose country equals
     * the session country. The button is enabled when the field is non-blank and differs from that
     * vehicle; a missing baseline counts as changed.
     */
    private fun checkButtonEnabledVehicle(userDataUi: UserDataUi): Boolean {
        val vehicle = initialUserData?.favoriteVehicles
            ?.firstOrNull { it.country == preferences.getSessionCountry() }
            ?.vehicles
            ?.firstOrNull()
            ?.item
        val vehicleDontChange = vehicle == userDataUi.vehicles.value
        val vehicleField = userDataUi.vehicles.value.isNotBlank()
        return vehicleField && !vehicleDontChange
    }

    /**
     * Only the new password is checked by passwordChecksValidator, and its errors are shown on
     * every edit. The button is enabled only when there are no errors and all three password
     * fields are non-blank.
     */
    private fun checkButtonEnabledPassword(userDataUi: UserDataUi): Boolean {
        val validations =
            userDataUi.newPassword.value.let { newPassword ->
                newUserInputValidator.passwordChecksValidator.validate(newPassword)
            }
        setErrors(validations)
        return if (validations.isEmpty()) {
            val enableCurrentPassword = userDataUi.currentPassword.value.isNotBlank()
            val enableNewPassword = userDataUi.newPassword.value.isNotBlank()
            val enableConfirmPassword = userDataUi.confirmPassword.value.isNotBlank()
            enableCurrentPassword && enableNewPassword && enableConfirmPassword
        } else {
            false
        }
    }

    /**
     * The document stays editable unless the baseline user has loyalty; a null loyalty counts as
     * false, so the document is then editable.
     */
    private fun User.toUserDataUi(oblazoDeviceId: String, firebaseToken: String): UserDataUi =
        this.toFormUserDataUi(
            countries = countries,
            configuration = configuration,
            documentEditable = initialUserData?.loyalty.orFalse().not(),
            oblazoDeviceId = oblazoDeviceId,
            firebaseToken = firebaseToken,
        )

    /**
     * Builds the error state from currentUser, not from the UserDataUi the caller passed in. A
     * null currentUser leads to setNewErrors being called on null.
     */
    private fun setErrors(errors: List<ErrorValidator>) {
        val currentUserDataUi = currentUser?.toUserDataUi(
            oblazoDeviceId = oblazoDeviceId,
            firebaseToken = firebaseToken,
        )
        val userDataUiWithErrors = currentUserDataUi.setNewErrors(
            errorList = errors,
            stringsProvider = stringsProvider,
        )
        setState { copy(userData = userDataUiWithErrors) }
    }

    /**
     * Only the six listed form types send a screen-view event, grouped under USER; the rest send
     * nothing.
     */
    private fun sendAnalyticsOnScreenName(profileItems: ProfileTypeItem) {
        when (profileItems) {
            ProfileTypeItem.Name -> ScreenViewTagAnalytics.NAME
            ProfileTypeItem.Password -> ScreenViewTagAnalytics.CHANGE_PASSWORD
            ProfileTypeItem.Birthdate -> ScreenViewTagAnalytics.BIRTHDATE
            ProfileTypeItem.Document -> ScreenViewTagAnalytics.DOCUMENT
            ProfileTypeItem.DriveThru -> ScreenViewTagAnalytics.VEHICLE
            ProfileTypeItem.More_Info -> ScreenViewTagAnalytics.MORE_INFO
            else -> null
        }?.let { screenName ->
            screenViewEvent(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ScreenViewTagAnalytics.USER)
                    .setContentGroup2(screenName).build(),
            )
        }
    }
}
