/*
 * Checks an identification document typed into the fiscal user data dialog against the session
 * country's rules. A VerifyDocument intent runs the validator at once, then, in viewModelScope,
 * fetches the country configuration for the document patterns the error messages need. It writes
 * the errors, the country and the document into state. With no error it dispatches
 * GoBackAndReturnDocument with the document; otherwise it sends one Firebase error-form event per
 * error. The country is read from preferences at each use rather than kept.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog

import androidx.lifecycle.viewModelScope

import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.data_extensions.emptyString
import com.torravio.domain.user.document.isRne
import com.torravio.mcdonaldsbr.extensions.getErrorMessage
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.handlers.utils.validators.ErrorValidator
import com.torravio.mcdonaldsbr.handlers.utils.validators.UserInputValidator
import com.torravio.mcdonaldsbr.handlers.utils.validators.toFieldName
import com.torravio.mcdonaldsbr.model.error_validator.ErrorData
import com.torravio.mcdonaldsbr.model.error_validator.ErrorValidation
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog.FiscalUserDataFormViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog.FiscalUserDataFormViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog.FiscalUserDataFormViewModel.UiState
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FiscalUserDataFormViewModel @Inject constructor(
    private val preferences: PreferencesHandler,
    private val userInputValidator: UserInputValidator,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * This is a getter, not a stored value, so each read builds a fresh UiState with whatever
     * session country preferences hold at that moment.
     */
    override val initialViewState: UiState get() {
        return UiState(
            country = preferences.getSessionCountry()
        )
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.VerifyDocument -> verifyDoc(intent.document)
        }
    }

    private fun verifyDoc(document: String) {
        // Validation runs synchronously, before the coroutine starts, so the list of errors is
        // fixed before the configuration is fetched and does not depend on it.
        val errorValidators = validateDocument(document)
        viewModelScope.launch {
            // A failed configuration fetch gives null here, so documentPatterns is null and the
            // messages below are built from an empty pattern list; the validation result itself is
            // unchanged.
            val countryConfiguration = retrieveCountryConfigurationUseCase().orNull()
            val documentPatterns = countryConfiguration?.countryConfiguration?.documentPatternList

            setState {
                copy(
                    errorValidation = ErrorValidation(
                        errorValidators.map {
                            ErrorData(
                                typeError = it,
                                message = it.getErrorMessage(
                                    documentPatterns.orEmpty(),
                                    stringsProvider,
                                    preferences.getSessionCountry(),
                                    isRne(document)
                                )
                            )
                        },
                        country = preferences.getSessionCountry(),
                        document = document
                    )
                )
            }

            // For example, a document with no validator error returns it to the dialog's caller;
            // one error sends one analytics event named after that error's field and keeps the
            // dialog open.
            when (errorValidators.isEmpty()) {
                true -> dispatchAction(UiAction.GoBackAndReturnDocument(document))
                else -> errorValidators.forEach {
                    sendErrorFormAnalytics(
                        field = it.toFieldName()
                    )
                }
            }
        }
    }

    private fun sendErrorFormAnalytics(
        field: String,
    ) {
        analyticsManager.sendFirebaseErrorFormEvent(
            firebaseAnalyticsData = FirebaseAnalyticsData(
                screenName = "fiscal_user_data",
                errorField = field
            )
        )
    }

    /**
     * Yields at most one validator, since there is a single check whose result is added only when
     * it is non-null; an empty list means the document passed.
     */
    private fun validateDocument(document: String) =
        mutableListOf<ErrorValidator>().apply {
            userInputValidator.validateIdentificationDocument(document, preferences.getSessionCountry())
                ?.also { add(it) }
        }.toList()

    /**
     * errorValidation starts empty, so nothing shows as an error before the first VerifyDocument.
     */
    data class UiState(
        val loading: Boolean = false,
        val errorValidation: ErrorValidation = ErrorValidation(),
        val country: String = emptyString()
    )

    sealed class UiIntent {
        data class VerifyDocument(val document: String) : UiIntent()
    }

    sealed class UiAction {
        data class GoBackAndReturnDocument(val document: String) : UiAction()
    }
}
