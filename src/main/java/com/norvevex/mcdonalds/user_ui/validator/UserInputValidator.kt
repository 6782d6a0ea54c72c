/*
 * Validates user-entered login, sign-up and profile fields, returning an ErrorValidator, or null
 * or an empty list when input passes. Small Validator lambdas check single fields, and the form
 * validators run several of them and gather every error into one list. Phone and profile checks
 * read the country configuration from ConfigurationRepository, blocking the caller with
 * runBlocking while they run on the injected coroutine context. Brazil gets extra document and
 * legal-age checks.
 */
package com.norvevex.mcdonalds.user_ui.validator

import androidx.core.util.PatternsCompat
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.core_domain.domain.extensions.getCalendar
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.validator.DocValidator
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.PhoneErrorConfig
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UserInputValidator @Inject constructor(
    private val countryConfigurationRepository: ConfigurationRepository,
    @CoroutineIO private val defaultCoroutineContext: CoroutineContext
) {
    companion object {
        /**
         * Accepts 2 to 250 characters, anchored at both ends, none of which may be one of the
         * listed symbols. For example "A" fails because it is too short, and "Ana#" fails because
         * of '#'.
         */
        const val NAME_PATTERN =
            "^[^_!¡÷?¿/\\\\+=@#\$%ˆ&*{}|~<>;:\\[\\]]{2,250}\u0024"
        /**
         * Kept negative and always read through abs, so the age in use is 12 years.
         */
        private const val AGE_LIMIT = -12
    }

    /**
     * Shares the same repository, so document rules follow the same country configuration as the
     * phone limits.
     */
    val documentValidator: DocValidator = DocumentValidator(countryConfigurationRepository)

    private val emailPatternValidation = Validator<String, Boolean> {
        PatternsCompat.EMAIL_ADDRESS.matcher(it).matches()
    }

    private val namePatternValidation = Validator<String, Boolean> {
        it.matches(NAME_PATTERN.toRegex())
    }

    /**
     * Blank is checked before the pattern, so empty input reports FirstNameEmpty rather than
     * FirstNameFormat.
     */
    val firstNameValidator = Validator<String, ErrorValidator?> {
        when {
            it.isBlank() -> ErrorValidator.FirstNameEmpty
            namePatternValidation.validate(it).not() -> ErrorValidator.FirstNameFormat
            else -> null
        }
    }

    val lastNameValidator = Validator<String, ErrorValidator?> {
        when {
            it.isBlank() -> ErrorValidator.LastNameEmpty
            namePatternValidation.validate(it).not() -> ErrorValidator.LastNameFormat
            else -> null
        }
    }

    /**
     * The runBlocking call blocks whichever thread calls validate until the configuration has been
     * read on the injected context.
     */
    val phoneNumberSuffixValidator = Validator<String, ErrorValidator?> {
        runBlocking {
            withContext(defaultCoroutineContext) {
                // Falls back to 3..20 characters when the country gives no limits
                val (minLength, maxLength) = countryConfigurationRepository
                    .retrieveCountryConfiguration()
                    .getOrNull()
                    ?.let { configuration ->
                        val limits = configuration.countryConfiguration.phoneSuffixMinMaxValidation
                        // Index 0 is the minimum and index 1 the maximum, and each missing entry
                        // falls back on its own. For example, limits [8] give 8 to 20.
                        limits.getOrElse(0) { 3 } to limits.getOrElse(1) { 20 }
                    }
                    .orElse { 3 to 20 }
                val pairValue = minLength to maxLength
                // Carries the active limits, so the UI can show the allowed length.
                val phoneErrorConfig by lazy { PhoneErrorConfig(pairValue.first, pairValue.second) }
                when {
                    it.isBlank() -> ErrorValidator.PhoneEmpty
                    // Equal limits mean an exact length is required. With 9 and 9, an 8-character
                    // suffix fails.
                    minLength == maxLength && it.length != minLength -> ErrorValidator.PhoneFormat(phoneErrorConfig)
                    it.length > maxLength || it.length < minLength -> ErrorValidator.PhoneFormat(
                        phoneErrorConfig
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * True only when the text is non-blank and checkIfLoginPasswordIsValid returns an empty
     * result.
     */
    val passwordValidator = Validator<String, Boolean> { it.isNotBlank() && checkIfLoginPasswordIsValid(it).isEmpty() }

    /**
     * Runs both checks without stopping early, so email and password errors can be reported
     * together, email first.
     */
    val loginCredentialsValidator = Validator<LoginIm, List<ErrorValidator>> {
        val errors = mutableListOf<ErrorValidator>()
        // The lambda reads emailPatternValidator only when it is invoked. By then construction has
        // finished, even though that property is declared below.
        emailPatternValidator.validate(it.email)?.let(errors::add)
        simplePasswordValidator.validate(it.password)?.let(errors::add)
        errors
    }

    val emailPatternValidator = Validator<String, ErrorValidator?> {
        when {
            it.isBlank() -> ErrorValidator.EmptyEmail
            emailPatternValidation.validate(it).not() -> ErrorValidator.FormatMail
            else -> null
        }
    }

    /**
     * Login only requires a non-blank password; format rules apply to registration and profile
     * changes.
     */
    val simplePasswordValidator = Validator<String, ErrorValidator?> {
        when {
            it.isBlank() -> ErrorValidator.EmptyPassword
            else -> null
        }
    }

    private val passwordPatternValidator = Validator<String, ErrorValidator?> {
        when {
            // Any rejection by passwordValidator is reported as EmptyPassword. Only passwords that
            // pass it get the 8-character minimum check.
            passwordValidator.validate(it).not() -> ErrorValidator.EmptyPassword
            it.length < 8 -> ErrorValidator.TooShortPassword
            else -> null
        }
    }

    val registerFormValidator = Validator<SignUpForm, List<ErrorValidator>> {
        mutableListOf<ErrorValidator>().apply {
            emailPatternValidator.validate(it.email)?.let(::add)
            passwordPatternValidator.validate(it.password)?.let(::add)
            // passwordValidated is a flag set by the form, so the validator does not compare the
            // two passwords itself.
            if (it.passwordValidated.not()) {
                add(ErrorValidator.PasswordConfirmNotEquals)
            }
            // Only Brazilian sign-ups validate the CPF/RNE document, and fromRegister marks the
            // check as coming from registration.
            if (it.country == CountryCode.BRAZIL.code) {
                documentValidator.identificationDocumentValidator.validate(
                    DocumentDataValidation(
                        document = it.cpfRne,
                        country = it.country,
                        fromRegister = true
                    )
                )?.let(::add)
            }
        }

    }

    /**
     * The pair holds the edited User and the country code. Every failing field adds one error, and
     * the order follows the checks.
     */
    val userProfileFormValidator = Validator<Pair<User, String>, List<ErrorValidator>> {
        runBlocking {
            withContext(defaultCoroutineContext) {
                val configuration =
                    countryConfigurationRepository.retrieveCountryConfiguration().getOrNull()
                mutableListOf<ErrorValidator>().apply {
                    firstNameValidator.validate(it.first.firstname)?.let(::add)
                    lastNameValidator.validate(it.first.lastname)?.let(::add)
                    val phoneError = phoneNumberSuffixValidator.validate(it.first.phoneNumberSuffix)
                        .takeIf { _ -> it.second != CountryCode.BRAZIL.code }
                    // The phone error is added only when phoneValidationActive, passed through
                    // orFalse, is false. This includes the case where no configuration could be
                    // read.
                    if (configuration?.countryConfiguration?.phoneValidationActive.orFalse().not()) {
                        phoneError?.let(::add)
                    }
                    documentValidator.identificationDocumentValidator.validate(
                        DocumentDataValidation(
                            document = it.first.cpf,
                            country = it.second,
                            documentType = it.first.documentType
                        )
                    )?.let(::add)
                    // The pair handed to legalAgeValidator holds the birth date and the country
                    // code.
                    legalAgeValidator.validate(it.first.birthDate to it.second)?.let(::add)
                    // An untouched password section, with all three fields blank, yields no error.
                    changePasswordValidator.validate(
                        Triple(
                            it.first.oldPassword,
                            it.first.newPassword,
                            it.first.confirmPassword
                        )
                    )?.let(::add)
                }
            }
        }
    }

    private val changePasswordValidator = Validator<Triple<String, String, String>, ErrorValidator?> {
        when {
            // Once any one field is filled, the first missing or invalid field in order is
            // reported: old password, new password, then confirmation, then whether the last two
            // match.
            it.first.isNotBlank() || it.second.isNotBlank() || it.third.isNotBlank() -> {
                when {
                    it.first.isBlank() -> ErrorValidator.PasswordRequired
                    it.second.isBlank() -> ErrorValidator.NewPasswordRequired
                    passwordValidator.validate(it.second).not() -> ErrorValidator.NewPasswordFormat
                    it.third.isBlank() -> ErrorValidator.ConfirmationPasswordRequired
                    passwordValidator.validate(it.third).not() -> ErrorValidator.ConfirmationPasswordFormat
                    it.second != it.third -> ErrorValidator.PasswordConfirmNotEquals
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * The age rule applies only to Brazil and only when a birth date was entered. It passes null
     * so the default age is used.
     */
    private val legalAgeValidator = Validator<Pair<String, String>, ErrorValidator?> {
        when {
            it.first.isNotBlank() && it.second.isBrazil() -> ageValidator.validate(it.first to null)
            else -> null
        }
    }

    /**
     * The second value is a minimum age in years; null means 12. The validator subtracts that many
     * years from now, and a birthday after the result is underage. For example, with 12 years,
     * someone born 11 years ago fails. The error always carries 12, and an unparsable date, where
     * getCalendar gives null, yields null.
     */
    val ageValidator = Validator<Pair<String, Int?>, ErrorValidator?> { pair ->
        Calendar.getInstance().apply {
            add(Calendar.YEAR, -pair.second.orElse { abs(AGE_LIMIT) })
        }.let { legalAge ->
            pair.first.getCalendar()?.let { userBirthday ->
                if (userBirthday.after(legalAge)) {
                    ErrorValidator.UnderLegalAge(abs(AGE_LIMIT))
                } else {
                    null
                }
            }
        }
    }

    /**
     * The triple holds the value, a regex pattern and an optional type. An empty value fails
     * first, and an empty pattern skips every further check.
     */
    val genericValidator = Validator<Triple<String, String, String?>, ErrorValidator?> {
        when {
            it.first.isEmpty() -> {
                ErrorValidator.GenericFieldEmpty
            }
            it.second.isEmpty() -> {
                return@Validator null
            }
            // matches needs the whole value to fit the pattern, ignoring case.
            !it.first.matches(it.second.toRegex(option = RegexOption.IGNORE_CASE)) -> {

                ErrorValidator.GenericFieldFormat
            }
            // Only the type "CPF" gets the check-digit validation from BrazilDoc after the pattern
            // check.
            it.third == "CPF" -> {
                if (!BrazilDoc().validateCpf(it.first)) {
                    ErrorValidator.CpfWrongNumber
                } else {
                    return@Validator null
                }
            }
            else -> {
                return@Validator null
            }


        }
    }

}
