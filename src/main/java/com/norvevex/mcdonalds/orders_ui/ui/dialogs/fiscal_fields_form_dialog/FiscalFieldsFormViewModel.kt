/*
 * Runs the fiscal data dialog form, keeping field values and field definitions in one UiState that
 * every step updates through setState copies. A Setup intent loads and orders the definitions and
 * leaves the loading state. Value edits update the stored values and can clear a field that the
 * edited one points to. Confirm validates every field and, if none has an error, either saves the
 * data through the user fiscal data use cases or dismisses with the values. The view learns the
 * result only through the Dismiss or ShowError actions.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import arrow.core.Either
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.orders_ui.ui.model.FiscalField
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FiscalFieldsFormViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val saveUserFiscalDataUseCase: SaveUserFiscalDataUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val newUserInputValidator: NewUserInputValidator,
    private val stringsProvider: StringsProvider,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val ecommercePreferences: DeliveryPreferencesHandler,
) : BaseViewModelWithActions<
    FiscalFieldsViewContract.UiState,
    FiscalFieldsViewContract.UiIntent,
    FiscalFieldsViewContract.UiAction>() {
    /**
     * The form starts in the loading state and stays there until a Setup intent is handled.
     */
    override val initialViewState = FiscalFieldsViewContract.UiState(loading = true)

    /**
     * Every user event reaches the form through this single entry point, which routes each intent
     * to its handler or, for the save checkbox, updates state inline.
     */
    override suspend fun manageIntent(intent: FiscalFieldsViewContract.UiIntent) {
        when (intent) {
            is FiscalFieldsViewContract.UiIntent.Setup -> setup(
                fiscalFieldsData = intent.fiscalFieldsData,
                dynamicFiscalFields = intent.dynamicFiscalFields
            )

            is FiscalFieldsViewContract.UiIntent.OnValueChanged -> onValueChanged(
                field = intent.field,
                value = intent.value
            )

            is FiscalFieldsViewContract.UiIntent.OnSaveDataChanged -> setState {
                copy(
                    saveData = intent.isChecked
                )
            }

            is FiscalFieldsViewContract.UiIntent.OnConfirm -> validateForm()
            is FiscalFieldsViewContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    /**
     * Tags the screen view as ecommerce, order and bill, so analytics groups this dialog under the
     * billing step of ordering.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            params = ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.ORDER)
                .setContentGroup3(ScreenViewTagAnalytics.BILL.screenName)
                .build()
        )
    }

    private fun setup(
        fiscalFieldsData: List<FiscalField>,
        dynamicFiscalFields: List<DynamicFiscalFields>,
    ) {
        // Publishes the incoming values and the sorted definitions first, so the next step can
        // read the sorted list back from state.
        setState {
            copy(
                loading = false,
                fiscalFieldsData = fiscalFieldsData,
                dynamicFiscalFields = dynamicFiscalFields.sortFields()
            )
        }
        // Reads state.value, so it relies on the first update already being visible; swapping the
        // two calls would apply the document type selection to the unsorted or previous list.
        setState {
            copy(
                dynamicFiscalFields = state.value
                    .dynamicFiscalFields
                    .selectDocumentTypeInDynamicFields(
                        fiscalFieldsData = fiscalFieldsData
                    )
            )
        }
    }

    // Other fields first, then Name, Email, TypeDocument and Document last.
    private fun List<DynamicFiscalFields>.sortFields(): List<DynamicFiscalFields> =
        sortedBy { it.code == DynamicFiscalFieldCode.Name }
            .sortedBy { it.code == DynamicFiscalFieldCode.Email }
            .sortedBy { it.code == DynamicFiscalFieldCode.TypeDocument }
            .sortedBy { it.code == DynamicFiscalFieldCode.Document }

    /**
     * Rebuilds the whole value list. The edited field gets the new value, and a field named by the
     * edited field's referenceCode is emptied when the value really changed. Every other entry is
     * kept as it was.
     */
    private fun onValueChanged(field: DynamicFiscalFields, value: String) {
        val updatedList = mutableListOf<FiscalField>()
        // Taken before the loop so the comparison uses the value from before this edit, not the
        // one being written.
        val currentFieldData = getCurrentFieldData(field)

        // Walks the stored values, not the definitions, so a definition with no stored value never
        // gets one here.
        state.value.fiscalFieldsData.forEach currentField@{
            val findField = it.takeIf { it.code == field.code }
            // Only definitions with a referenceCode change the referenced field's mask and regex,
            // based on the value just entered.
            field.referenceCode?.let {
                setState {
                    copy(
                        dynamicFiscalFields = state.value.dynamicFiscalFields.map { fields ->
                            fields.updateReferencedFieldMaskRegex(field, value)
                        }
                    )
                }
            }

            // The add call yields a result only for the edited entry, so the orElse branch handles
            // the remaining entries.
            findField?.copy(value = value)?.let { updatedList.add(it) }.orElse {
                val hasToClearReferenceField = shouldClearReferencedField(
                    parent = field,
                    child = it,
                    oldValue = currentFieldData,
                    newValue = value
                )
                // Example: if TypeDocument refers to Document and the user switches TypeDocument
                // from A to B, the stored Document value is cleared. Choosing A again when it is
                // already A leaves Document as it is.
                if (hasToClearReferenceField)
                    updatedList.add(it.copy(value = emptyString()))
                else
                    updatedList.add(it)
            }
            setState { copy(fiscalFieldsData = updatedList) }
        }
    }

    /**
     * Returns an empty string when the field has no stored entry, so a first edit from empty to
     * empty clears nothing.
     */
    private fun getCurrentFieldData(field: DynamicFiscalFields): String {
        val currentField = state.value.fiscalFieldsData.firstOrNull { it.code == field.code }
        return currentField?.value.orEmpty()
    }

    private fun shouldClearReferencedField(
        parent: DynamicFiscalFields,
        child: FiscalField,
        oldValue: String,
        newValue: String,
    ): Boolean {
        // Both conditions must hold: the child must be the field the parent refers to, and the
        // value must have changed.
        return parent.referenceCode == child.code && oldValue != newValue
    }

    /**
     * Writes each definition's error, turning an empty validation message into null, so a null
     * error means the field passed.
     */
    private fun checkFormErrors() =
        setState {
            copy(
                dynamicFiscalFields = dynamicFiscalFields.map { field ->
                    field
                        .copy(
                            error = validateFieldData(field)
                                .takeIf { errorMessage -> errorMessage.isNotEmpty() }
                        )
                        .orElse { field }
                }
            )
        }

    private suspend fun validateForm() {
        // Errors must be written into state before the check below reads them, or a stale error
        // set would decide the outcome.
        checkFormErrors()
        if (state.value.dynamicFiscalFields.none { it.error != null }) {
            // Sends out the values in masked form. The mask is stripped again from the document
            // number only when the values are saved.
            val request = state.value.dynamicFiscalFields.addMaskInto(
                state.value.fiscalFieldsData
            )
            if (state.value.saveData) {
                // The preference is set before the save request, so it stays true even if the save
                // then fails.
                ecommercePreferences.rememberFiscalFieldsInFuturePurchases = true
                saveBillingData(fiscalFieldsData = request)
            } else {
                dispatchAction(
                    FiscalFieldsViewContract.UiAction.Dismiss(fiscalFields = request)
                )
            }
        }
    }

    /**
     * Combo fields are never validated and always count as passing.
     */
    private fun validateFieldData(field: DynamicFiscalFields): String {
        if (field.isCombo) return emptyString()

        // The validator gets the masked value, the field's regex (empty when none), and the value
        // of the field that refers to this one.
        val fieldError = newUserInputValidator.genericValidator.validate(
            Triple(
                first = getFieldValue(field),
                second = field.regex.orEmpty(),
                third = getFieldType(field)
            )
        )

        return fieldError?.let {
            // An empty field fails only when its definition is required; optional empty fields
            // pass silently.
            if (it == ErrorValidator.GenericFieldEmpty && !isRequiredField(field.code))
                emptyString()
            else
                it.getErrorMessage(stringsProvider = stringsProvider)
        }.orEmpty()
    }

    /**
     * Strips any mask and applies the field's own mask, so a value typed with or without
     * separators is validated in the same format.
     */
    private fun getFieldValue(field: DynamicFiscalFields): String {
        val fieldValue = state.value.fiscalFieldsData.firstOrNull { it.code == field.code }
        return (if ((field.mask ?: emptyString()).isEmpty())
            fieldValue?.value
        else
            fieldValue?.value?.removeMask()?.addMask(field.mask.orEmpty())
        ).orEmpty()
    }

    /**
     * Example: if TypeDocument's referenceCode is Document, validating Document returns the stored
     * TypeDocument value. When no definition refers to this field, it returns an empty string.
     */
    private fun getFieldType(field: DynamicFiscalFields): String {
        val childsDynamicFiscalFields =
            state.value.dynamicFiscalFields.firstOrNull { it.referenceCode == field.code }
        return childsDynamicFiscalFields?.let { child ->
            state.value.fiscalFieldsData.firstOrNull { it.code == child.code }?.value
        }.orEmpty()
    }

    /**
     * Codes missing from the definitions count as not required.
     */
    private fun isRequiredField(code: DynamicFiscalFieldCode): Boolean {
        val childsDynamicFiscalFields =
            state.value.dynamicFiscalFields.firstOrNull { it.code == code }
        return childsDynamicFiscalFields?.required.orFalse()
    }

    /**
     * Clears loading before the error action so the form does not stay blocked behind the spinner.
     */
    private fun showError() {
        setState { copy(loading = false) }
        dispatchAction(FiscalFieldsViewContract.UiAction.ShowError)
    }

    private suspend fun saveBillingData(fiscalFieldsData: List<FiscalField>) {
        // Loading stays on until the save either succeeds or falls through to showError.
        setState { copy(loading = true) }
        // A failed configuration lookup is not fatal; it leaves the identity manager host empty
        // for both calls below.
        val configuration = getConfig().getOrNull()
        // Reads the user's existing fiscal records only to reuse the first record's id, so the
        // save targets that record; with none, the id is null.
        val fiscalFields =
            retrieveUserFiscalData(
                configuration?.countryConfiguration?.identity_manager_android_url.orEmpty()
            ).getOrNull()

        when (val response = saveUserFiscalDataUseCase(
            imHost = configuration?.countryConfiguration?.identity_manager_android_url.orEmpty(),
            userFiscalData = fiscalFieldsData.toUserFiscalData(
                country = preferencesHandler.getSessionCountry().orEmpty(),
                dynamicFiscalFields = state.value.dynamicFiscalFields
            ).copy(
                id = fiscalFields?.firstOrNull()?.id
            )
        )) {
            is Either.Right -> {
                setState { copy(loading = false) }
                // Dismisses with the values exactly as sent, masks included, rather than the
                // converted UserFiscalData.
                dispatchAction(
                    FiscalFieldsViewContract.UiAction.Dismiss(fiscalFields = fiscalFieldsData)
                )
            }

            is Either.Left -> showError()
        }
    }

    /**
     * Only the document number has its mask removed; name and email are sent as stored, and the
     * session country falls back to empty.
     */
    private fun List<FiscalField>.toUserFiscalData(
        country: String,
        dynamicFiscalFields: List<DynamicFiscalFields>
    ): UserFiscalData {
        return UserFiscalData(
            documentType = getIMDocumentType(dynamicFiscalFields = dynamicFiscalFields),
            documentNumber = firstOrNull { it.code == DynamicFiscalFieldCode.Document }?.value
                .orEmpty().removeMask(),
            name = firstOrNull { it.code == DynamicFiscalFieldCode.Name }?.value.orEmpty(),
            email = firstOrNull { it.code == DynamicFiscalFieldCode.Email }?.value.orEmpty(),
            country = country
        )
    }

    /**
     * Maps the chosen document type (matched against an option name) to that option's
     * integrationImId. It returns empty when there is no TypeDocument definition, no options, or
     * no matching name.
     */
    private fun List<FiscalField>.getIMDocumentType(dynamicFiscalFields: List<DynamicFiscalFields>): String {
        return dynamicFiscalFields.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }
            ?.options
            ?.firstOrNull { option ->
                option.name == this.firstOrNull {
                    it.code == DynamicFiscalFieldCode.TypeDocument
                }?.value.orEmpty()
            }?.integrationImId
            .orEmpty()
    }
}
