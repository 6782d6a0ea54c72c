/*
 * Turns a loyalty configuration's opt-in fields into sign-up form fields, prefilled from the user
 * when one is given. The public function maps each opt-in field through the private converter,
 * which picks a form field type by opt-in name, while age and document validation settings come
 * from the loyalty configuration.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.getPhoneSuffixMask
import com.norvevex.mcdonalds.core_domain.domain.extensions.formatToDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.hasDatePattern
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDateField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormEmptyField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormPhoneField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormStandardField
import com.norvevex.mcdonalds.user_domain.User

/**
 * The result keeps the order and length of optInFields, since each entry maps to exactly one form
 * field; a null user gives fields with no prefilled values.
 */
fun LoyaltyConfiguration.toLoyaltyFormFieldList(user: User?, config: Configuration?): List<LoyaltyFormField> {
    return optInFields.map { it.toLoyaltyFormField(this, user, config) }
}

private fun LoyaltyOptInField.toLoyaltyFormField(
        loyaltyConfiguration: LoyaltyConfiguration,
        user: User?,
        config: Configuration?
): LoyaltyFormField {
    // This when has no else branch, so every LoyaltyOptIn value needs its own branch here.
    return when (name) {
        LoyaltyOptIn.Name -> {
            LoyaltyFormStandardField(
                    loyaltyOptInField = this,
                    value = user?.firstname
            )
        }
        LoyaltyOptIn.LastName -> {
            LoyaltyFormStandardField(
                    loyaltyOptInField = this,
                    value = user?.lastname
            )
        }
        LoyaltyOptIn.BirthDate -> {
            // Dates not yet in the expected pattern are reformatted
            val formattedBirthDate = if (user?.birthDate?.hasDatePattern() == false) {
                user.birthDate.formatToDatePattern()
            } else if (user?.birthDate.orEmpty().isNotBlank()) {
                user?.birthDate.orElse { null }
            } else null

            LoyaltyFormDateField(
                    loyaltyOptInField = this,
                    value = formattedBirthDate,
                    minAge = loyaltyConfiguration.minAge,
                    validateMinAge = loyaltyConfiguration.validateMinAge
            )
        }
        LoyaltyOptIn.Document -> {
            // Country falls back to "BR" through orElse, and the CPF is the document value.
            LoyaltyFormDocumentField(
                    loyaltyOptInField = this,
                    country = user?.country.orElse { "BR" },
                    value = user?.cpf,
                    validateDocument = loyaltyConfiguration.validateDocument
            )
        }
        LoyaltyOptIn.Phone -> {
            LoyaltyFormPhoneField(
                    loyaltyOptInField = this,
                    prefix = user?.phoneNumberPrefix.orEmpty(),
                    suffix = user?.phoneNumberSuffix.takeIf { it.isNullOrBlank().not() },
                    value = user?.phoneNumberSuffix.takeIf { it.isNullOrBlank().not() },
                    country = user?.country.orElse { "BR" },
                    mask = config.getPhoneSuffixMask(
                            suffix = user?.phoneNumberSuffix.orEmpty()
                    )
            )
        }
        // None still yields a field, so the list stays aligned with optInFields.
        LoyaltyOptIn.None -> LoyaltyFormEmptyField()
    }
}
