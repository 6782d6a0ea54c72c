/*
 * Checks each field of a loyalty sign-up form and returns a copy of the form whose fields carry
 * localized error messages. validate dispatches on each field's opt-in name to the matching
 * sub-validator from NewUserInputValidator, casting to the document, date or phone subtype where
 * needed. Each resulting ErrorValidator, or null, goes through getFormFieldWithError, which turns
 * it into text with getErrorMessage and copies it onto the field. The work runs on the injected IO
 * coroutine context while runBlocking holds the calling thread until it finishes.
 */
package com.norvevex.mcdonalds.loyalty_ui.validator

import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.getCalendar
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toTimestampString
import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDateField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormPhoneField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormStandardField
import com.norvevex.mcdonalds.loyalty_ui.R
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.document.isRne
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LoyaltyFormValidator @Inject constructor(
    private val stringProvider: StringsProvider,
    private val newUserInputValidator: NewUserInputValidator,
    @CoroutineIO private val defaultCoroutineContext: CoroutineContext,
) : Validator<LoyaltyFormData, LoyaltyFormData> {

    /**
     * runBlocking keeps validate synchronous, so the calling thread waits until every field has
     * been checked on the IO context.
     */
    override fun validate(value: LoyaltyFormData) = runBlocking {
        withContext(defaultCoroutineContext) {
            // map keeps field order and count. A field whose opt-in name has no branch below is
            // passed through unchanged, keeping any error it already has.
            val formFields = value.formFields.map {
                val validation: LoyaltyFormField = when (it.loyaltyOptInField.name) {
                    LoyaltyOptIn.Name -> {
                        val error = newUserInputValidator.firstNameValidator.validate(
                            it.value.orEmpty()
                        )
                        getFormFieldWithError(it, error, stringProvider)
                    }
                    LoyaltyOptIn.LastName -> {
                        val error = newUserInputValidator.lastNameValidator.validate(
                            it.value.orEmpty()
                        )
                        getFormFieldWithError(it, error, stringProvider)
                    }
                    // Fields named Document must be LoyaltyFormDocumentField instances for this
                    // cast to succeed.
                    LoyaltyOptIn.Document -> {
                        val castedField = (it as LoyaltyFormDocumentField)
                        // When validateDocument is false the field is returned as is, so an
                        // earlier error on it is kept.
                        when (castedField.validateDocument) {
                            true -> {
                                val error = newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
                                    DocumentDataValidation(
                                        document = castedField.value.orEmpty(),
                                        country = castedField.country
                                    )
                                )
                                getFormFieldWithError(castedField, error, stringProvider)
                            }
                            else -> it
                        }
                    }
                    // The age is checked only when validateMinAge is set, and a null value also
                    // returns the field untouched through orElse.
                    LoyaltyOptIn.BirthDate -> {
                        val castedField = (it as LoyaltyFormDateField)
                        when (castedField.validateMinAge) {
                            true -> {
                                // The date is parsed with getCalendar and reformatted as a
                                // timestamp string for the age validator. If parsing gives null,
                                // the raw string is passed instead.
                                castedField.value?.let { stringDate ->
                                    val error = newUserInputValidator.ageValidator.validate(
                                        stringDate.getCalendar()?.time?.toTimestampString()
                                            .orElse { stringDate }
                                    )
                                    getFormFieldWithError(castedField, error, stringProvider)
                                }.orElse { it }
                            }
                            else -> it
                        }
                    }
                    LoyaltyOptIn.Phone -> {
                        val castedField = (it as LoyaltyFormPhoneField)
                        val validator = newUserInputValidator.phoneNumberSuffixValidator
                        // For Brazil the result becomes null, so getFormFieldWithError clears the
                        // field's error rather than keeping the old one.
                        val error = validator.validate(castedField.suffix.orEmpty()).takeUnless {
                            // Phone numbers are not validated for Brazil
                            castedField.country == CountryCode.BRAZIL.code
                        }
                        getFormFieldWithError(castedField, error, stringProvider)
                    }
                    else -> it
                }
                validation
            }
            // Only formFields is replaced; the other LoyaltyFormData properties are copied over.
            value.copy(formFields = formFields)
        }
    }

    /**
     * A null errorValidator yields a null message, which overwrites any error the field carried
     * before.
     */
    private fun getFormFieldWithError(
        formField: LoyaltyFormField,
        errorValidator: ErrorValidator?,
        stringProvider: StringsProvider
    ): LoyaltyFormField {
        // isDocumentRne is true only for document fields whose value passes isRne; every other
        // field passes false.
        val errorMessage = errorValidator?.getErrorMessage(
            isDocumentRne = (formField as? LoyaltyFormDocumentField)
                ?.let { doc -> doc.value.orEmpty().isRne() } ?: false,
            stringsProvider = stringProvider
        )
        return when (formField) {
            is LoyaltyFormDocumentField -> formField.copy(
                error = errorMessage
            )
            is LoyaltyFormPhoneField -> formField.copy(
                error = errorMessage
            )
            is LoyaltyFormDateField -> formField.copy(
                // A blank age error is replaced by the minimum age message
                error = errorMessage?.takeIf { it.isBlank() }?.let {
                    // For example, if getErrorMessage returns an empty string for a date field
                    // with minAge 18, the error becomes this resource formatted with 18. A null
                    // message stays null.
                    stringProvider.invoke(
                        R.string.loyalty_birthdate_sign_up_form_error_and,
                        formField.minAge
                    )
                } ?: errorMessage
            )
            is LoyaltyFormStandardField -> formField.copy(
                error = errorMessage
            )
            else -> LoyaltyFormStandardField(
                loyaltyOptInField = LoyaltyOptInField(
                    name = LoyaltyOptIn.Name,
                    required = true
                )
            )
        }
    }
}
