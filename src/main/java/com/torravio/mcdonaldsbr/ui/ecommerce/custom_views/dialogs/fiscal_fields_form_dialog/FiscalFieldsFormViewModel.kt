/*
 * Backs a dialog form for billing (fiscal) data by turning UI intents into state changes and
 * one-off actions. State holds the entered values (fiscalFieldsData) and the field definitions
 * (dynamicFiscalFields), which carry mask, regex, required flag, error and combo options. Setup
 * fills that state, and every other intent reads it. Picking a combo option copies that option's
 * mask and regex onto the field the combo references and clears that field's value. On confirm,
 * every field is validated; if there are no errors, the values are either saved to the user's
 * fiscal data through the use cases or returned directly through a Dismiss action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

import arrow.core.Either
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog.FiscalFieldsViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog.FiscalFieldsViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog.FiscalFieldsViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.usecases.delivery.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage
import com.norvevex.mcdonalds.user_ui.ui.watchers.document.addMask
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class FiscalFieldsFormViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val saveUserFiscalDataUseCase: SaveUserFiscalDataUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val userInputValidator: UserInputValidator,
    private val stringsProvider: StringsProvider,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * The form starts in loading state and only leaves it when the Setup intent arrives.
     */
    override val initialViewState = UiState(isLoading = true)


    /**
     * OnSaveDataChanged only stores the checkbox flag; validateForm reads it later to choose
     * between saving and dismissing.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Setup -> setup(intent.fiscalFieldsData, intent.dynamicFiscalFields)
            is UiIntent.OnValueChanged -> onValueChanged(intent.field, intent.value)
            is UiIntent.OnSaveDataChanged -> setState { copy(saveData = intent.isChecked) }
            is UiIntent.OnConfirm -> validateForm()
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    private suspend fun sendScreenNameEvent() {
        // Only the first emission is used. An empty flow or a failed Either both leave
        // deliveryState null, so the delivery type sent to analytics is null.
        val deliveryState = getDeliveryState.invoke().firstOrNull()?.getOrNull()
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.ORDER)
                .setContentGroup3(arrayOf(ScreenViewTagAnalytics.BILL.screenName))
                .setDeliveryType_2(deliveryState?.type?.toAnalyticsDeliveryType())
                .build()
        )
    }

    private fun setup(
        fiscalFieldsData: List<FiscalField>,
        dynamicFiscalFields: List<DynamicFiscalFields>
    ) {
        setState { copy(isLoading = false,
            fiscalFieldsData = fiscalFieldsData,
            dynamicFiscalFields = dynamicFiscalFields.sortFields()
        ) }
        // This reads the sorted list back from state rather than the argument. For each combo, the
        // value already entered for it (null becomes an empty string) selects the option whose
        // mask and regex are applied to the referenced field, so prefilled selections show the
        // matching format.
        val combosWithValues = state.value.dynamicFiscalFields.filter { it.isCombo }
        combosWithValues.forEach { fieldToMask ->
            fiscalFieldsData.find { it.code == fieldToMask.code }?.let {
                val fieldValue = it.value ?: ""
                updateReferencedFieldMaskRegex(fieldToMask, fieldValue)
            }
        }
    }

    private fun List<DynamicFiscalFields>.sortFields(): List<DynamicFiscalFields> {
        // sortedBy on a Boolean puts false before true and is stable, so the last call is the
        // primary key. Example: [Document, Email, X, Name] becomes [X, Name, Email, Document]:
        // other fields keep their order, followed by Name, Email, TypeDocument, Document.
        return this.sortedBy { it.code == DynamicFiscalFieldCode.Name }
            .sortedBy { it.code == DynamicFiscalFieldCode.Email }
            .sortedBy { it.code == DynamicFiscalFieldCode.TypeDocument }
            .sortedBy { it.code == DynamicFiscalFieldCode.Document }
    }

    private fun onValueChanged(field: DynamicFiscalFields, value: String) {
        val newFiscalData = mutableListOf<FiscalField>()
        // This is captured before the loop starts replacing state, so the comparison in
        // shouldClearReferencedField uses the value as it was before this edit.
        val oldValue = getCurrentFieldData(field)
        state.value.fiscalFieldsData.forEach { fiscalField ->
            val sameField = fiscalField.takeIf { fiscalField.code == field.code }

            // Only a field that points at another field pushes the chosen option's mask and regex
            // onto that field.
            if (field.referenceCode != null) {
                updateReferencedFieldMaskRegex(field, value)
            }

            // The edited entry takes the new value. Any other entry is either cleared, when it is
            // the field referenced by the edited combo and the selection changed, or kept
            // unchanged.
            sameField?.run { newFiscalData.add(fiscalField.copy(value = value)) }.orElse {
                if (shouldClearReferencedField(field, fiscalField, oldValue, value))
                    newFiscalData.add(fiscalField.copy(value = emptyString()))
                else newFiscalData.add(fiscalField)
            }
            setState { copy(fiscalFieldsData = newFiscalData) }
        }
    }

    /**
     * Returns an empty string when the field has no entry or its value is null.
     */
    private fun getCurrentFieldData(field: DynamicFiscalFields): String {
        val currentFieldReference = state.value.run {
            fiscalFieldsData.find { it.code == field.code }
        }
        return currentFieldReference?.value ?: ""
    }

    private fun shouldClearReferencedField(
        parent: DynamicFiscalFields,
        child: FiscalField,
        oldValue: String,
        newValue: String,
    ): Boolean {
        // Example: TypeDocument references Document. Switching TypeDocument from one option to a
        // different one clears Document, while re-selecting the same option keeps it.
        return parent.referenceCode == child.code && oldValue != newValue
    }

    /**
     * The whole definition list is rebuilt and replaced. When no option's name equals the value,
     * mask and regex on the target both become null, dropping its format constraints.
     */
    private fun updateReferencedFieldMaskRegex(field: DynamicFiscalFields, value: String) {
        val mapped = mutableListOf<DynamicFiscalFields>()
        state.value.dynamicFiscalFields.forEach {
            if (it.code == field.referenceCode) {
                val selectedOption = field.options?.firstOrNull { option -> option.name == value }
                mapped.add(it.copy(mask = selectedOption?.mask, regex = selectedOption?.regex))
            } else {
                mapped.add(it)
            }
        }
        setState { copy(dynamicFiscalFields = mapped) }
    }

    /**
     * Each definition's error is recomputed, and an empty message is stored as null. This lets
     * validateForm treat any non-null error as blocking.
     */
    private fun checkFormErrors() {
        setState {
            copy(dynamicFiscalFields = dynamicFiscalFields.map { fiscalField ->
                fiscalField.copy(
                    error = validateFieldData(fiscalField).takeIf { it.isNotEmpty() }
                ).orElse { fiscalField }
            })
        }
    }

    private suspend fun validateForm() {
        // This must run first so the error check below sees errors for the current values, not
        // stale ones.
        checkFormErrors()

        if (state.value.dynamicFiscalFields.find { it.error != null } == null) {
            // The Document entry is swapped for a copy formatted with the Document definition's
            // mask. Without a mask, a null value becomes an empty string; with a mask, a null
            // value stays null.
            val doc = state.value.fiscalFieldsData.find { it.code == DynamicFiscalFieldCode.Document }
            val docRequirements =
                state.value.dynamicFiscalFields.find { it.code == DynamicFiscalFieldCode.Document }
            val stateDataToSave = mutableListOf<FiscalField>()
            stateDataToSave.addAll(state.value.fiscalFieldsData)
            doc?.let {
                stateDataToSave.remove(it)
                if ((docRequirements?.mask ?: "").isEmpty()) {
                    stateDataToSave.add(it.copy(value = it.value ?: ""))
                } else {
                    stateDataToSave.add(
                        it.copy(value = it.value?.addMask(docRequirements?.mask ?: ""))
                    )
                }
            }
            // Dismiss carries the formatted list. saveBillingData dismisses with the same list
            // only after a successful save.
            if (state.value.saveData) saveBillingData(stateDataToSave)
            else dispatchAction(UiAction.Dismiss(stateDataToSave))
        }
    }

    /**
     * Combos are never validated. The generic validator receives the masked value, the regex and
     * the type chosen in the controlling combo. An empty-field error is dropped for fields that
     * are not required, and a null result means no error.
     */
    private fun validateFieldData(field: DynamicFiscalFields): String {
        if (field.isCombo) return emptyString()
        return userInputValidator.genericValidator.validate(
            Triple(
                getFieldValue(field),
                field.regex ?: "", getFieldType(field)
            )
        )?.let { errorValidator ->
            when {
                errorValidator == ErrorValidator.GenericFieldEmpty && !isRequiredField(field.code) -> emptyString()
                else -> errorValidator.getErrorMessage(stringsProvider = stringsProvider)
            }
        } ?: ""
    }

    /**
     * Stripping and re-applying the current mask checks a value entered under an earlier mask in
     * the format the regex now expects.
     */
    private fun getFieldValue(field: DynamicFiscalFields): String {
        return if ((field.mask ?: "").isEmpty()) {
            state.value.fiscalFieldsData.find { it.code == field.code }?.value
        } else {
            state.value.fiscalFieldsData.find { it.code == field.code }?.value?.removeMask()
                ?.addMask(field.mask ?: "")
        } ?: ""
    }

    /**
     * Finds the combo whose referenceCode points at this field and returns the value selected in
     * it, such as the chosen document type for Document. Returns an empty string when no combo
     * references the field.
     */
    private fun getFieldType(field: DynamicFiscalFields): String {
        val referenceCode = state.value.dynamicFiscalFields
            .firstOrNull { it.referenceCode == field.code }
            ?.let { state.value.fiscalFieldsData.find { f -> f.code == it.code }?.value }
        return referenceCode ?: ""
    }

    /**
     * A code with no definition, or a null required flag, counts as not required.
     */
    private fun isRequiredField(code: DynamicFiscalFieldCode): Boolean {
        return state.value.dynamicFiscalFields.firstOrNull { it.code == code }?.required.orFalse()
    }

    /**
     * Clears loading before signalling, so the form is usable again after a failed save.
     */
    private fun showError() {
        setState { copy(isLoading = false) }
        dispatchAction(FiscalFieldsViewContract.UiAction.ShowError)
    }

    private suspend fun saveBillingData(fiscalFieldsData: List<FiscalField>) {
        // Loading stays on until the save result arrives. A failed config lookup yields an empty
        // URL, which is still passed to both use cases.
        setState { copy(isLoading = true) }
        val integrationUrls =
            getConfig.invoke().getOrNull()?.countryConfiguration?.identity_manager_android_url ?: ""

        val userFiscalData =
            retrieveUserFiscalData(integrationUrls).getOrNull()
        fiscalFieldsData.toUserFiscalData(
            country = preferencesHandler.getSessionCountry(),
            dynamicFiscalFields = state.value.dynamicFiscalFields
        )
            .let { userData ->
                userData.copy(id = userFiscalData?.firstOrNull()?.id).let { data ->
                    val result = saveUserFiscalDataUseCase.invoke(
                        integrationUrls,
                        data
                    )
                    // Right dismisses with the formatted values. Left goes through showError,
                    // which also resets loading.
                    when (result) {
                        is Either.Right<*> -> {
                            setState { copy(isLoading = false) }
                            dispatchAction(UiAction.Dismiss(fiscalFieldsData))
                        }
                        is Either.Left<*> -> {
                            showError()
                        }
                    }
                }
            }
    }

    /**
     * Missing or null entries become empty strings, and the document number is sent without its
     * mask.
     */
    private fun List<FiscalField>.toUserFiscalData(
        country: String,
        dynamicFiscalFields: List<DynamicFiscalFields>
    ): UserFiscalData {
        return UserFiscalData(
            documentId = this.firstOrNull { it.code == DynamicFiscalFieldCode.Document }?.value.orEmpty().removeMask(),
            documentType = this.getIMDocumentType(dynamicFiscalFields),
            fullName = this.firstOrNull { it.code == DynamicFiscalFieldCode.Name }?.value.orEmpty(),
            email = this.firstOrNull { it.code == DynamicFiscalFieldCode.Email }?.value.orEmpty(),
            country = country
        )
    }

    /**
     * Matches the user's TypeDocument value against the option names of the TypeDocument
     * definition and returns that option's integrationImId. Returns an empty string if the
     * definition, its options or a matching option is missing.
     */
    private fun List<FiscalField>.getIMDocumentType(dynamicFiscalFields: List<DynamicFiscalFields>): String {
         return dynamicFiscalFields.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }
                ?.options
                ?.firstOrNull {
                    it.name == this.firstOrNull { doc ->
                        doc.code == DynamicFiscalFieldCode.TypeDocument
                    }?.value.orEmpty()
                }?.integrationImId.orEmpty()
    }
}
