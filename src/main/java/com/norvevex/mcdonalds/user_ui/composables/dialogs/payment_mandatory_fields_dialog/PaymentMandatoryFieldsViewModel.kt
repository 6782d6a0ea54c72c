/*
 * Runs a dialog that collects the user fields the payment configuration marks as mandatory, then
 * hands the edited user back. CheckMandatoryFields must come first. It stores the user and loads
 * the country configuration, the required payment fields and the country list into properties that
 * later intents read. Text and document-type intents rewrite the stored user and refresh the
 * displayed data. ValidateUser validates the stored user, then either dispatches GoBackAndSaveUser
 * or shows the errors and logs one analytics event per error.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doesNotContain
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import com.norvevex.mcdonalds.user_ui.mappers.form.copyFromUserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.form.setDocumentMask
import com.norvevex.mcdonalds.user_ui.mappers.form.toUserDataUi
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.setNewErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class PaymentMandatoryFieldsViewModel @Inject constructor(
  private val preferences: PreferencesHandler,
  private val configuration: GetEcommerceConfigurationUseCase,
  private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
  private val newUserInputValidator: NewUserInputValidator,
  private val getCountryList: GetCountryListUseCase,
  private val stringsProvider: StringsProvider,
  private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<
  PaymentMandatoryFieldsViewModel.UiState,
  PaymentMandatoryFieldsViewModel.UiIntent,
  PaymentMandatoryFieldsViewModel.UiAction,
  >() {
  /**
   * mandatoryFields mirrors configMandatoryFields once loading ends, and userData stays null until
   * a non-null user is supplied.
   */
  internal data class UiState(
    val loading: Boolean = false,
    val mandatoryFields: List<RequiredPaymentField> = emptyList(),
    val userData: UserDataUi? = null,
  )

  internal sealed class UiIntent {
    data class CheckMandatoryFields(val user: User?) : UiIntent()
    object ValidateUser : UiIntent()
    data class OnDocumentChanged(val userDocumentTypeFormUi: UserDocumentTypeFormUi) : UiIntent()
    data class EditTextChanged(val userData: UserDataUi) : UiIntent()
  }

  internal sealed class UiAction {
    data class GoBackAndSaveUser(val user: User) : UiAction()
  }

  override val initialViewState = UiState()
  /**
   * appConfig and countryList stay unset until checkMandatoryFields loads them, so any toViewUser
   * call before that converts without them.
   */
  private var appConfig: Configuration? = null
  private var user: User? = null
  var configMandatoryFields: List<RequiredPaymentField> = emptyList()
  private var countryList: List<Country>? = emptyList()

  /**
   * CheckMandatoryFields starts its own coroutine and returns before loading finishes, while the
   * other branches update state synchronously.
   */
  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      is UiIntent.ValidateUser -> {
        validateUserFields()
      }

      is UiIntent.CheckMandatoryFields -> checkMandatoryFields(intent.user)

      is UiIntent.OnDocumentChanged -> documentTypeChanged(intent.userDocumentTypeFormUi.value)

      is UiIntent.EditTextChanged -> {
        onDataChanged(intent.userData)
      }
    }
  }

  /**
   * The three use cases run one after another in one coroutine. A failed result becomes null, or
   * an empty list for the required fields, so a missing configuration makes no field mandatory.
   * The properties are assigned before the final setState, which reads them.
   */
  private fun checkMandatoryFields(user: User?) {
    viewModelScope.launch {
      setState { copy(loading = true) }
      // The qualified name is needed because the parameter shadows the property.
      this@PaymentMandatoryFieldsViewModel.user = user
      appConfig = retrieveCountryConfigurationUseCase().getOrNull()
      configMandatoryFields = configuration().getOrNull()?.requiredPaymentFields ?: emptyList()
      countryList = getCountryList().getOrNull()
      setState {
        copy(
          loading = false,
          mandatoryFields = configMandatoryFields,
          userData = user?.toViewUser(),
        )
      }
    }
  }

  /**
   * The phone's phoneVerificationRequired is always forced to true, whatever toUserDataUi
   * produced.
   */
  private fun User.toViewUser(): UserDataUi {
    return this.toUserDataUi(countryList, appConfig, true).let { user ->
      user.copy(
        phone = user.phone.copy(
          phoneVerificationRequired = true,
        ),
      )
    }
  }

  private fun validateUserFields() {
    val errorsList = validateUser()
    // Errors come from the stored domain user, not from the last UserDataUi. userTemp is built on
    // both paths but used only when errors are shown.
    val userTemp = user?.toViewUser().setNewErrors(errorsList, stringsProvider)
    // For example, if the only error is LastNameEmpty and the configuration lists only Document,
    // the dialog still closes with the user. When the stored user is null, nothing is dispatched.
    if (errorsList.isEmpty() || errorsAreNotMandatory(errorsList)) {
      user?.let { dispatchAction(UiAction.GoBackAndSaveUser(it)) }
    } else {
      // Once any mandatory field fails, every error is logged, including errors on fields that are
      // not required.
      errorsList.forEach { sendErrorFormAnalytics(it.toFieldName()) }
      setState { copy(userData = userTemp) }
    }
  }

  private fun sendErrorFormAnalytics(errorCode: String) {
    analyticsManager.sendFirebaseErrorFormEvent(
      FirebaseAnalyticsData(
        errorCode = errorCode,
        formName = AnalyticsFormName.PaymentMandatory.type,
      ),
    )
  }

  /** True when every error belongs to a field that the payment configuration does not require. */
  private fun errorsAreNotMandatory(errorsList: List<ErrorValidator>) =
    errorsList.map {
      // Any error type not listed here falls to else and counts as not mandatory. An empty list
      // also gives true, because the mapped list has no false.
      when (it) {
        ErrorValidator.CpfFormat,
        ErrorValidator.RneFormat,
        ErrorValidator.CpfRneEmpty,
        ErrorValidator.CpfWrongNumber,
        -> configMandatoryFields.doesNotContain(RequiredPaymentField.Document)

        is ErrorValidator.PhoneFormat,
        ErrorValidator.PhoneEmpty,
        -> configMandatoryFields.doesNotContain(RequiredPaymentField.PhoneSuffix)

        ErrorValidator.FirstNameEmpty -> configMandatoryFields.doesNotContain(RequiredPaymentField.FirstName)

        ErrorValidator.LastNameEmpty -> configMandatoryFields.doesNotContain(RequiredPaymentField.LastName)

        else -> true
      }
    }.doesNotContain(false)

  /**
   * Each validator contributes at most one error, so at most four come back, in the order phone,
   * first name, last name, document. A null user is validated as empty strings, and a missing
   * session country is passed as empty.
   */
  private fun validateUser(): List<ErrorValidator> {
    val errorList = mutableListOf<ErrorValidator>()

    newUserInputValidator.phoneNumberSuffixValidator.validate(
      user?.phoneNumberSuffix ?: "",
    )?.let { errorList.add(it) }

    newUserInputValidator.firstNameValidator.validate(
      user?.firstname ?: "",
    )?.let { errorList.add(it) }

    newUserInputValidator.lastNameValidator.validate(
      user?.lastname ?: "",
    )?.let { errorList.add(it) }

    newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
      DocumentDataValidation(
        user?.cpf ?: "",
        preferences.getSessionCountry().orEmpty(),
        user?.documentType ?: "",
      ),
    )?.let { errorList.add(it) }

    return errorList.toList()
  }

  /**
   * The stored CPF is cleared so the old number isn't validated against the new type. The shown
   * data gets the new mask from the current state rather than being rebuilt from the user.
   */
  private fun documentTypeChanged(documentType: String) {
    user = user?.copy(
      cpf = emptyString(),
    )
    setState {
      copy(
        userData = state.value.userData?.setDocumentMask(documentType, appConfig),
      )
    }
  }

  /**
   * The edit is copied into the domain user and the view rebuilt from it, so userData becomes null
   * when no user is stored.
   */
  private fun onDataChanged(userDataUi: UserDataUi) {
    user = user?.copyFromUserDataUi(userDataUi)
    setState {
      copy(
        userData = user?.toViewUser(),
      )
    }
  }
}
