/*
 * Checks user-entered sign-in, registration, profile and loyalty sign-up data and turns each
 * failed rule into an ErrorValidator, or null when the input passes. Phone and document checks
 * read the country configuration from ConfigurationRepository inside runBlocking, falling back to
 * built-in limits, masks and regexes when it is unavailable. The form-level methods call the
 * single-field checks in a fixed order and collect every non-null result, so the list order
 * follows the order of the checks. The suspend entry points move that work onto the injected IO
 * coroutine context.
 */
package com.torravio.mcdonaldsbr.handlers.utils.validators

import androidx.core.util.PatternsCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.getErrorMessage
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.checkIfPasswordIsValid
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.LoyaltyFormData
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormDateField
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormDocumentField
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormField
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormPhoneField
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltyFormStandardField
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.country.isBrazil
import com.norvevex.mcdonalds.core_domain.country.isNotBrazil
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.matches
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.calendar
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptInField
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_domain.document.isRne
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RegisterForm
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Has no state of its own beyond the repository and coroutine context, so the methods can be
 * called in any order.
 */
class UserInputValidator @Inject constructor(
    private val countryConfigurationRepository: ConfigurationRepository,
    @CoroutineIO private val defaultCoroutineContext: CoroutineContext
) {

    private fun validateEmail(email: String): Boolean =
        PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A new Regex is compiled from NAME_PATTERN on every call; the whole string must match.
     */
    private fun validateName(name: String): Boolean {
        val regex = Regex(NAME_PATTERN)
        return regex.matches(name)
    }

    /**
     * Blankness is tested first, so "   " gives FirstNameEmpty rather than a format error.
     */
    fun validateFirstName(firstName: String): ErrorValidator? {
        return when {
            firstName.isBlank() -> ErrorValidator.FirstNameEmpty
            !validateName(firstName) -> ErrorValidator.FirstNameFormat
            else -> null
        }
    }

    fun validateLastName(lastName: String): ErrorValidator? {
        return when {
            lastName.isBlank() -> ErrorValidator.LastNameEmpty
            !validateName(lastName) -> ErrorValidator.LastNameFormat
            else -> null
        }
    }

    /**
     * runBlocking blocks the caller until the configuration is read, so this should not run on the
     * main thread.
     */
    fun validatePhoneNumberSuffix(number: String): ErrorValidator? {
        return runBlocking {
            // Index 0 of phoneSuffixMinMaxValidation is the minimum and index 1 the maximum; a
            // missing entry defaults to 3 or 20, and a failed lookup gives 3 to 20. For example, a
            // list of [8] yields 8 to 20.
            val phoneSuffixValidation =
                countryConfigurationRepository.retrieveCountryConfiguration().getOrNull()?.let {
                    it.countryConfiguration.phoneSuffixMinMaxValidation.getOrElse(0) {
                        3
                    } to it.countryConfiguration.phoneSuffixMinMaxValidation.getOrElse(1) {
                        20
                    }
                }.orElse { 3 to 20 }

            val (min, max) = phoneSuffixValidation

            // The error configuration is built only if a PhoneFormat error is actually returned.
            val phoneErrorConfig = lazy { createPhoneErrorConfig(min, max) }

            // Length checks run before the blank check, so an empty number with min 3 gives
            // PhoneFormat; PhoneEmpty is reached only by a whitespace-only number whose length
            // lies in range.
            return@runBlocking when {
                // With min equal to max, for example 9 to 9, every length other than 9 fails.
                min == max && number.length != min -> ErrorValidator.PhoneFormat(phoneErrorConfig.value)
                number.length !in min..max -> ErrorValidator.PhoneFormat(phoneErrorConfig.value)
                number.isBlank() -> ErrorValidator.PhoneEmpty
                else -> null
            }
        }
    }

    /**
     * Passes only when the password is non-blank and checkIfPasswordIsValid returns an empty
     * result.
     */
    fun validatePassword(password: String) =
        password.isNotBlank() && checkIfPasswordIsValid(password).isEmpty()

    /**
     * Returns at most two errors, the email error before the password error; an empty list means
     * the credentials passed.
     */
    fun validateCredentials(
        credentials: LoginIm
    ): List<ErrorValidator> {
        val errorList = mutableListOf<ErrorValidator>()
        validateEmailPattern(credentials.email)?.let { errorList.add(it) }
        validatePasswordPattern(credentials.password)?.let { errorList.add(it) }

        return errorList
    }

    fun validateEmailPattern(email: String): ErrorValidator? {
        return when {
            email.isBlank() -> ErrorValidator.EmptyEmail
            !validateEmail(email) -> ErrorValidator.FormatMail
            else -> null
        }
    }

    private fun validatePasswordPattern(password: String): ErrorValidator? {
        return when {
            // Blank input is reported as EmptyPassword, a short one as TooShortPassword, and any
            // other password failing checkIfPasswordIsValid as a format error.
            password.isBlank() -> ErrorValidator.EmptyPassword
            password.length < 8 -> ErrorValidator.TooShortPassword
            !validatePassword(password) -> ErrorValidator.NewPasswordFormat
            else -> null
        }
    }

    /**
     * The form's passwordValidated flag decides the confirmation error; the two password strings
     * are not compared here.
     */
    fun validateRegisterForm(registerForm: RegisterForm): List<ErrorValidator> {
        val errorList = mutableListOf<ErrorValidator>()
        validateEmailPattern(registerForm.email)?.let { errorList.add(it) }
        validatePasswordPattern(registerForm.password)?.let { errorList.add(it) }

        if (!registerForm.passwordValidated) {
            errorList.add(ErrorValidator.PasswordConfirmNotEquals)
        }

        // Only Brazilian registrations check the CPF/RNE, and fromRegister = true skips the
        // configured document-type regex path.
        if (registerForm.country == CountryCode.BRAZIL.code) {
            validateIdentificationDocument(
                document = registerForm.cpfRne,
                country = registerForm.country,
                fromRegister = true
            )?.let {
                errorList.add(it)
            }
        }
        return errorList
    }

    /**
     * Runs the loyalty form validation on the IO context, passing this validator so the field
     * checks come from here.
     */
    suspend fun validateLoyaltySignUpForm(
        formData: LoyaltyFormData,
        stringProvider: StringsProvider
    ): LoyaltyFormData = withContext(defaultCoroutineContext) {
        loyaltySignUpFormValidation(formData, this@UserInputValidator, stringProvider)
    }

    /**
     * Copies the field with the message text for the given error; a null error clears the message
     * because errorMessage stays null.
     */
    private fun LoyaltyFormField.getFormFieldWithError(
        errorValidator: ErrorValidator?,
        stringProvider: StringsProvider
    ): LoyaltyFormField {
        // For document fields, the RNE flag comes from the field's current value, so the message
        // can differ between RNE and CPF input.
        val errorMessage = errorValidator?.getErrorMessage(
            null,
            stringProvider,
            isRne = if (this is LoyaltyFormDocumentField) value.orEmpty().isRne() else false
        )

        return when (this) {
            is LoyaltyFormStandardField -> copy(
                errorMessage = errorMessage
            )
            is LoyaltyFormDateField -> {
                // A blank message for a date field is replaced by the birthdate text built with
                // the field's minAge; a null message stays null.
                val errorMessageResult =
                    errorMessage?.ifBlank {
                        stringProvider(R.string.loyalty_birthdate_sign_up_form_error_and, minAge)
                    }
                copy(
                    errorMessage = errorMessageResult
                )
            }
            is LoyaltyFormDocumentField -> copy(
                errorMessage = errorMessage
            )
            is LoyaltyFormPhoneField -> copy(
                errorMessage = errorMessage
            )
            else -> LoyaltyFormStandardField(
                fieldItem = LoyaltyOptInField(LoyaltyOptIn.Name, required = false)
            )
        }
    }

    /**
     * Errors come in the order name, surname, phone, document, age, passwords, each check adding
     * at most one.
     */
    suspend fun validateUserProfileForm(
        user: User,
        country: String
    ): List<ErrorValidator> = withContext(defaultCoroutineContext) {
        val errorList = mutableListOf<ErrorValidator>()
        validateFirstName(user.firstname)?.let { errorList.add(it) }
        validateLastName(user.lastname)?.let { errorList.add(it) }

        // The phone suffix is checked for every country, but its error is ignored for Brazil
        val phoneErrorValidator = validatePhoneNumberSuffix(user.phoneNumberSuffix)
            .takeUnless { country == CountryCode.BRAZIL.code }
        phoneErrorValidator?.let { errorList.add(it) }

        // The user's documentType selects the configured document rules.
        validateIdentificationDocument(
            document = user.cpf,
            country = country,
            documentType = user.documentType
        )?.let { errorList.add(it) }

        validateLegalAge(user.birthDate, country)?.let { errorList.add(it) }
        validatePasswords(
            oldPassword = user.oldPassword,
            newPassword = user.newPassword,
            confirmPassword = user.confirmPassword
        )?.let { errorList.add(it) }

        errorList
    }

    /**
     * Leaving all three fields blank means no password change, so nothing is checked.
     */
    private fun validatePasswords(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): ErrorValidator? {
        return if (oldPassword.isBlank() && newPassword.isBlank() && confirmPassword.isBlank()) {
            null
        } else {
            // Only the first failing rule is reported. For example, a valid new password with a
            // blank confirmation gives ConfirmationPasswordRequired before any equality test.
            when {
                oldPassword.isBlank() -> ErrorValidator.PasswordRequired
                newPassword.isBlank() -> ErrorValidator.NewPasswordRequired
                !validatePassword(newPassword) -> ErrorValidator.NewPasswordFormat
                confirmPassword.isBlank() -> ErrorValidator.ConfirmationPasswordRequired
                !validatePassword(confirmPassword) -> ErrorValidator.ConfirmationPasswordFormat
                newPassword != confirmPassword -> ErrorValidator.PasswordConfirmNotEquals
                else -> null
            }
        }
    }

    /**
     * Any '.', '-' or '+' counts as already masked, so the mask is not applied twice.
     */
    private fun hasMask(document: String) =
        document.contains(".") || document.contains("-") || document.contains("+")

    /**
     * The configured document type wins when it has a regex, except during registration; otherwise
     * the country decides between a plain regex check and the Brazilian CPF/RNE rules.
     */
    fun validateIdentificationDocument(
        document: String,
        country: String,
        documentType: String = emptyString(),
        fromRegister: Boolean = false
    ): ErrorValidator? {
        return runBlocking {
            val response =
                countryConfigurationRepository.retrieveCountryConfiguration()
                    .getOrNull()
            val countryConfiguration = response?.countryConfiguration
            val config = response?.getDocumentType(documentType)
            // Without a configured mask, defaultDocumentMask supplies one from the country and
            // document.
            val mask = config?.mask.orElse { defaultDocumentMask(country, document) }
            val regex = config?.regex.orEmpty()
            // Both the regex and the CPF checks run on the masked form, so raw digits must fit the
            // mask's layout.
            val documentWithMask =
                if (!hasMask(document) && mask.isNotBlank()) document.addMask(mask) else document

            return@runBlocking if (regex.isNotEmpty() && !fromRegister) {
                validateDocumentWithRegex(
                    document = documentWithMask,
                    documentType = config?.name.orEmpty(),
                    regex = regex
                )
            } else {
                when {
                    // Non-Brazilian countries are handled before the blank test;
                    // matchDocumentRegex reports blank input itself.
                    country.isNotBrazil() -> {
                        matchDocumentRegex(
                            document = documentWithMask,
                            country = country,
                            countryConfig = countryConfiguration
                        )
                    }
                    documentWithMask.isBlank() -> ErrorValidator.CpfRneEmpty
                    // An RNE is checked only against the regex, while a CPF also gets the checksum
                    // check in validateCpf.
                    documentWithMask.isRne() -> {
                        if (!matchCpfRneRegex(documentWithMask, countryConfiguration)) {
                            ErrorValidator.RneFormat
                        } else {
                            null
                        }
                    }
                    else -> {
                        validateCpf(documentWithMask, countryConfiguration)
                    }
                }
            }
        }
    }

    private fun validateDocumentWithRegex(
        document: String,
        documentType: String,
        regex: String
    ): ErrorValidator? {
        // A regex mismatch reports CpfFormat whatever the document type.
        return when {
            document.isEmpty() -> ErrorValidator.CpfRneEmpty
            !document.matches(regex) -> ErrorValidator.CpfFormat
            // The type name is compared ignoring case, so "cpf" also triggers the checksum.
            documentType.equals("CPF", true) -> {
                val validateCpf = (Document.getDocument("BR") as? BrazilDoc)
                    ?.validateCpf(document)

                // If getDocument("BR") is not a BrazilDoc, validateCpf is null and no checksum
                // error is reported.
                if (validateCpf == false) ErrorValidator.CpfWrongNumber
                else null
            }
            else -> null
        }
    }

    private fun validateCpf(
        documentWithMask: String,
        countryConfig: CountryConfiguration?
    ): ErrorValidator? {
        val doc = Document.getDocument("BR") as BrazilDoc
        // Format is checked before the checksum, so a malformed value reports CpfFormat and never
        // CpfWrongNumber.
        return when {
            !matchCpfRneRegex(documentWithMask, countryConfig) ->
                ErrorValidator.CpfFormat
            !doc.validateCpf(documentWithMask) ->
                ErrorValidator.CpfWrongNumber
            else -> null
        }
    }

    /**
     * CPF and RNE share one regex: the configured documentRegex when present and non-empty,
     * otherwise the built-in Brazilian one.
     */
    private fun matchCpfRneRegex(
        document: String,
        countryConfig: CountryConfiguration?
    ): Boolean {
        return document.matches(
            countryConfig?.documentRegex.ifNullOrEmpty(
                Document.getDocumentRegex(CountryCode.BRAZIL.code)
            )
        )
    }

    private fun matchDocumentRegex(
        document: String,
        country: String,
        countryConfig: CountryConfiguration?
    ): ErrorValidator? {
        if (document.isBlank()) {
            return ErrorValidator.CpfRneEmpty
        }

        // A blank regex, from both config and built-in defaults, accepts any non-blank document.
        val regex = countryConfig?.documentRegex.ifNullOrEmpty(
            Document.getDocumentRegex(country)
        )
        return if (regex.isBlank() || document.matches(regex)) {
            null
        } else {
            ErrorValidator.CpfFormat
        }
    }

    /**
     * Age is checked only for Brazil and only when a birth date was entered.
     */
    private fun validateLegalAge(birthDate: String, country: String) = if (birthDate.isNotBlank()) {
        when {
            country.isBrazil() -> validateAge(birthDate)
            else -> null
        }
    } else {
        null
    }

    /**
     * The cutoff is now minus minAge years; a birth date later than the cutoff is underage. With
     * minAge 12, someone born one day after the date 12 years ago fails.
     */
    private fun validateAge(birthDate: String, minAge: Int = AGE_LIMIT.absoluteValue): ErrorValidator? {
        val brazilianLegalAge = Calendar.getInstance().also {
            it.add(Calendar.YEAR, -minAge)
        }
        // A date that the calendar conversion cannot parse (null) produces no error.
        val birthDateTime = birthDate.calendar
        return if (birthDateTime != null && birthDateTime.after(brazilianLegalAge)) {
            ErrorValidator.UnderLegalAge
        } else {
            null
        }
    }

    /**
     * Whitespace-only text is not empty, so it skips GenericFieldEmpty and goes on to the regex
     * test.
     */
    fun validateGeneric(
        text: String,
        regex: String,
        type: String? = emptyString()
    ): ErrorValidator? =
        if (text.isEmpty()) {
            ErrorValidator.GenericFieldEmpty
        } else if (regex.isEmpty()) {
            null // we allow this whenever we don't have a regex specified
        } else if (!regex.toRegex(RegexOption.IGNORE_CASE).matches(text)) {
            ErrorValidator.GenericFieldFormat
        } else {
            // Unlike validateDocumentWithRegex, this type comparison is case-sensitive: only "CPF"
            // triggers the checksum.
            if (type == ("CPF")) {
                val doc = BrazilDoc()
                if (!doc.validateCpf(text)) {
                    ErrorValidator.CpfWrongNumber
                } else null
            } else null
        }

    companion object {
        /**
         * Stored negative and read via absoluteValue, so the age limit is 12.
         */
        private const val AGE_LIMIT = -12
        /**
         * Accepts 2 to 250 characters, allowing letters, digits and spaces but none of the listed
         * symbols, such as _, !, ?, /, backslash, +, =, @, #, $, %, &, *, braces, |, ~, angle
         * brackets, semicolon, colon or square brackets.
         */
        const val NAME_PATTERN =
            "^[^_!\u00a1\u00f7?\u00bf/\\\\+=@#\$%\u02c6&*{}|~<>;:\\[\\]]{2,250}$"
    }
}
