/*
 * Decides whether the current user has filled in every personal-data field that the country
 * configuration marks as required on the enrollment screens. It loads the configuration and the
 * user with getOrNull, gets the required codes from getRequiredDynamicFields, and then checks each
 * code against the user. Name, last name and phone only need non-blank text. CPF and birth date go
 * through the injected validators, where a null ErrorValidator counts as valid. A user whose
 * loyalty is true passes without any field being checked.
 */
package com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.INewUserInputValidator
import com.norvevex.mcdonalds.user_domain.validator.isNull

class CheckFilledAllRequiredPersonalDataUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val newUserInputValidator: INewUserInputValidator,
) : BaseUseCase() {

    suspend operator fun invoke(sessionCountry: String): Boolean {
        val configuration = configurationRepository.retrieveCountryConfiguration().getOrNull()
        val user = userRepository.retrieveUser().getOrNull()

        val appDynamicFields = configuration?.dynamicFields ?: emptyList()
        val enrollmentScreens = configuration?.enrollment?.enrollmentScreens ?: emptyList()
        val requiredDynamicFields = getRequiredDynamicFields(
            appDynamicFields,
            enrollmentScreens,
        )

        // Loyalty users skip the checks, even though the required list was already built; a null
        // user or null loyalty goes on to the checks.
        if (user?.loyalty.orFalse()) return true

        // all() on an empty list is true, so a null configuration or no required fields yields
        // true, while a null user fails any required code.
        return requiredDynamicFields.all { field ->
            when (field) {
                DynamicFieldCode.Name -> {
                    user?.firstname?.isNotBlank().orFalse()
                }
                DynamicFieldCode.LastName -> {
                    user?.lastname?.isNotBlank().orFalse()
                }
                DynamicFieldCode.Phone -> {
                    user?.phoneNumberSuffix?.isNotBlank().orFalse()
                }
                DynamicFieldCode.Cpf -> {
                    user?.validateCpf(sessionCountry).orFalse()
                }
                DynamicFieldCode.BirthDate -> {
                    validateBirthDate(user)
                }
                else -> {
                    true
                }
            }
        }
    }

    /**
     * CPF must be non-blank and the identification document validator, given the session country
     * and the user's documentType, must return a null ErrorValidator.
     */
    private fun User.validateCpf(
        sessionCountry: String,
    ): Boolean {
        return cpf.isNotBlank() && (
            newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
                DocumentDataValidation(
                    cpf,
                    sessionCountry,
                    documentType,
                ),
            ) as ErrorValidator
        ).isNull()
    }

    /**
     * A null user or missing birth date fails; otherwise the age validator decides.
     */
    private fun validateBirthDate(user: User?): Boolean {
        return user?.birthDate?.let {
            (
                newUserInputValidator.ageValidator.validate(
                    it,
                ) as ErrorValidator
                ).isNull()
        }.orFalse()
    }
}
