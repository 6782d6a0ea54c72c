/*
 * Checks sign-up, login and profile-edit input. Each validator returns null or an empty list when
 * the input passes, and ErrorValidator values when it fails. The phone-suffix and age validators
 * read the country configuration on every call. They do this with runBlocking on the injected
 * context, so they block the calling thread. The login, sign-up and profile validators call the
 * single-field validators and collect their errors in order. Document checks go to a
 * DocumentValidator that shares the same repository.
 */
package com.norvevex.mcdonalds.user_ui.validator

import androidx.core.util.PatternsCompat
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.case
import com.norvevex.mcdonalds.core_domain.domain.extensions.getCalendar
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.document.documents.BrazilDoc
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.validator.DocValidator
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.INewUserInputValidator
import com.norvevex.mcdonalds.user_domain.validator.PhoneErrorConfig
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class NewUserInputValidator @Inject constructor(
	private val countryConfigurationRepository: ConfigurationRepository,
	@CoroutineIO private val defaultCoroutineContext: CoroutineContext = Dispatchers.IO
) : INewUserInputValidator {
	override val documentValidator: DocValidator =
		DocumentValidator(countryConfigurationRepository)

	/**
	 * matches() must match the whole string, not just a substring, against the PatternsCompat
	 * email pattern.
	 */
	private val emailPatternValidation: Validator<String, Boolean> = Validator { emailInput ->
		PatternsCompat.EMAIL_ADDRESS.matcher(emailInput).matches()
	}

	/**
	 * The Regex is compiled again on every call, from NAME_PATTERN.
	 */
	private val namePatternValidation: Validator<String, Boolean> = Validator { input ->
		input.matches(Regex(NAME_PATTERN))
	}

	/**
	 * The blank check comes first, so whitespace-only input reports FirstNameEmpty rather than
	 * FirstNameFormat.
	 */
	override val firstNameValidator: Validator<String, ErrorValidator?> = Validator { input ->
		when {
			input.isBlank() -> ErrorValidator.FirstNameEmpty
			!namePatternValidation.validate(input) -> ErrorValidator.FirstNameFormat
			else -> null
		}
	}

	override val lastNameValidator: Validator<String, ErrorValidator?> = Validator { input ->
		when {
			input.isBlank() -> ErrorValidator.LastNameEmpty
			!namePatternValidation.validate(input) -> ErrorValidator.LastNameFormat
			else -> null
		}
	}

	/**
	 * A missing configuration or missing list gives 3 to 20. Missing list entries fall back one by
	 * one: [10] gives 10 to 20, and [8, 8] requires exactly 8 characters.
	 */
	override val phoneNumberSuffixValidator: Validator<String, ErrorValidator?> = Validator { input ->
		runBlocking {
			withContext(defaultCoroutineContext) {
				// Falls back to a 3-20 range when no configuration is available
				val config: Pair<Int, Int> = countryConfigurationRepository
					.retrieveCountryConfiguration()
					.getOrNull()?.countryConfiguration?.phoneSuffixMinMaxValidation?.let {
						it.getOrElse(0) { 3 } to it.getOrElse(1) { 20 }
					}
					.orElse { 3 to 20 }
				val (minSuffix, maxSuffix) = config.let { it.first to it.second }
				// This is lazy so that PhoneErrorConfig is built only when a PhoneFormat error is
				// returned.
				val policy = lazy {
					PhoneErrorConfig(
						minDigits = config.first,
						maxDigits = config.second
					)
				}

				when {
					input.isBlank() -> ErrorValidator.PhoneEmpty
					// When both bounds are equal, only that exact length passes. With 9 and 9,
					// inputs of 8 or 10 characters fail.
					minSuffix == maxSuffix -> {
						if (input.length != minSuffix) {
							ErrorValidator.PhoneFormat(policy.value)
						} else {
							null
						}
					}
					// Only the character count is compared with the bounds; the characters
					// themselves are not inspected here.
					input.length > maxSuffix || input.length < minSuffix -> {
						ErrorValidator.PhoneFormat(policy.value)
					}
					else -> null
				}
			}
		}
	}

	/**
	 * Each PasswordError from checkIfLoginPasswordIsValid becomes one ErrorValidator, so an empty
	 * result means the password passes every check.
	 */
	override val passwordChecksValidator: Validator<String, List<ErrorValidator>> = Validator { input ->
		checkIfLoginPasswordIsValid(input)
			.flatMap {
				when (it) {
					PasswordError.ONE_NUMBER -> listOf(ErrorValidator.PassWordErrorOneNumber)
					PasswordError.UPPER_LOWER_CASE -> listOf(ErrorValidator.PassWordErrorUpperLowerCase)
					PasswordError.CHAR_NUMBERS -> listOf(ErrorValidator.PassWordErrorCharNumber)
				}
			}
	}

	/**
	 * The pair is compared as (password, confirmation); equal strings give null.
	 */
	override val newPasswordEqualityValidator: Validator<Pair<String, String>, ErrorValidator?> = Validator {
		if (it.first == it.second) {
			null
		} else {
			ErrorValidator.PasswordConfirmNotEquals
		}
	}

	/**
	 * This is true only when the input is non-blank and checkIfLoginPasswordIsValid reports no
	 * errors.
	 */
	private val passwordValidator: Validator<String, Boolean> = Validator { input ->
		input.isNotBlank() && checkIfLoginPasswordIsValid(input).isEmpty()
	}

	/**
	 * The result holds zero to two errors, email first. The password is only tested for blankness
	 * here, not for strength.
	 */
	override val loginCredentialsValidator: Validator<LoginIm, List<ErrorValidator>> = Validator { input ->
		mutableListOf<ErrorValidator>().apply {
			emailPatternValidator.validate(input.email)?.let { add(it) }
			simplePasswordValidator.validate(input.password)?.let { add(it) }
		}
	}

	override val emailPatternValidator: Validator<String, ErrorValidator?> = Validator { input ->
		when {
			input.isBlank() -> ErrorValidator.EmptyEmail
			!emailPatternValidation.validate(input) -> ErrorValidator.FormatMail
			else -> null
		}
	}

	override val simplePasswordValidator: Validator<String, ErrorValidator?> = Validator { input ->
		when {
			input.isBlank() -> ErrorValidator.EmptyPassword
			else -> null
		}
	}

	/**
	 * Any failure of passwordValidator, including a blank input, reports EmptyPassword. So
	 * TooShortPassword appears only for passwords that pass those checks yet are under 8
	 * characters.
	 */
	private val passwordPatternValidator: Validator<String, ErrorValidator?> = Validator { input ->
		when {
			!passwordValidator.validate(input) -> ErrorValidator.EmptyPassword
			input.length < 8 -> ErrorValidator.TooShortPassword
			else -> null
		}
	}

	/**
	 * takeIf turns the password result into null unless signUpType is DATABASE, so other sign-up
	 * types skip the strength check.
	 */
	val signUpFormValidator: Validator<SignUpForm, List<ErrorValidator>> = Validator { input ->
		mutableListOf<ErrorValidator>().apply {
			emailPatternValidator.validate(input.email)?.let { add(it) }

			passwordPatternValidator
				.validate(input.password)
				.takeIf { input.signUpType == DataType.DATABASE }
				?.let { add(it) }

			// The confirmation match is taken from the form's passwordValidated flag rather than
			// compared here.
			if (!input.passwordValidated) {
				add(ErrorValidator.PasswordConfirmNotEquals)
			}
		}
	}

	/**
	 * The String in the Triple is passed as the document's country. Only the section named by
	 * profileType is checked; any other item gives an empty list.
	 */
	val userProfileFormValidator: Validator<Triple<User, String, ProfileTypeItem>, List<ErrorValidator>> = Validator { (user, selectedDocTypeId, profileType) ->
		buildList {
			when (profileType) {
				ProfileTypeItem.Name -> {
					firstNameValidator.validate(user.firstname)?.let(::add)
					lastNameValidator.validate(user.lastname)?.let(::add)
				}
				// filterNotNull drops the null that changePasswordValidator adds when all three
				// fields are blank, so an untouched password section gives no errors.
				ProfileTypeItem.Password -> {
					changePasswordValidator
						.validate(Triple(user.oldPassword, user.newPassword, user.confirmPassword))
						.filterNotNull()
						.forEach(::add)
				}
				ProfileTypeItem.Birthdate -> {
					legalAgeValidator.validate(user.birthDate)?.let(::add)
				}
				ProfileTypeItem.Document -> {
					documentValidator.identificationDocumentValidator
						.validate(
							DocumentDataValidation(
								document = user.cpf,
								country = selectedDocTypeId,
								documentType = user.documentType
							)
						)
						?.let(::add)
				}
				else -> Unit
			}
		}
	}

	/**
	 * If all three fields are blank, the result is [null], meaning no change was requested.
	 * Otherwise the first failing check wins, so there is at most one error. For example, old "a"
	 * with an empty new password gives NewPasswordRequired.
	 */
	private val changePasswordValidator: Validator<Triple<String, String, String>, List<ErrorValidator?>> = Validator { (oldPassword, newPassword, confirmPassword) ->
		buildList {
			if (oldPassword.isBlank() && newPassword.isBlank() && confirmPassword.isBlank()) {
				add(null)
			} else {
				when {
					oldPassword.isBlank() -> add(ErrorValidator.PasswordRequired)
					newPassword.isBlank() -> add(ErrorValidator.NewPasswordRequired)
					!passwordValidator.validate(newPassword) -> add(ErrorValidator.NewPasswordFormat)
					confirmPassword.isBlank() -> add(ErrorValidator.ConfirmationPasswordRequired)
					newPassword != confirmPassword -> add(ErrorValidator.PasswordConfirmNotEquals)
					!passwordValidator.validate(confirmPassword) -> add(ErrorValidator.ConfirmationPasswordFormat)
				}
			}
		}
	}

	/**
	 * A blank birth date counts as not provided and gives null, while ageValidator itself reports
	 * UnderLegalAge for blank input.
	 */
	private val legalAgeValidator: Validator<String, ErrorValidator?> = Validator { input ->
		input
			.takeIf { it.isNotBlank() }
			?.let {
				ageValidator.validate(it)
			}
	}

	/**
	 * legalAge is the min of the BirthDate dynamic field, or 0 if it is missing. The cutoff is now
	 * minus legalAge years, and a birth date after the cutoff is underage. With legalAge 18,
	 * someone born 17 years ago fails.
	 */
	override val ageValidator: Validator<String, ErrorValidator?> = Validator { input ->
		runBlocking {
			withContext(defaultCoroutineContext) {
				// Minimum age comes from the birth date dynamic field of the country configuration
				val legalAge = countryConfigurationRepository
					.retrieveCountryConfiguration()
					.getOrNull()
					?.dynamicFields
					?.find { it.code == DynamicFieldCode.BirthDate }
					?.min
					.orZero()
				input.isBlank().case({
					ErrorValidator.UnderLegalAge(legalAge)
				}) {
					val currentTime = Calendar.getInstance()
					currentTime.add(Calendar.YEAR, -legalAge)
					val inputCalendar = input.getCalendar()

					// If getCalendar returns null, this comparison is not true, so unparseable
					// input gives null.
					if (inputCalendar?.after(currentTime) == true) {
						ErrorValidator.UnderLegalAge(legalAge)
					} else {
						null
					}
				}
			}
		}
	}

	/**
	 * The checks run in order: empty text fails first. An empty regex accepts any text and also
	 * skips the CPF check. Otherwise the regex must match the whole text, ignoring case. The CPF
	 * check runs only when type is exactly "CPF".
	 */
	override val genericValidator: Validator<Triple<String, String, String?>, ErrorValidator?> = Validator { (text, regex, type) ->
		when {
			text.isEmpty() -> ErrorValidator.GenericFieldEmpty
			regex.isEmpty() -> null
			!text.matches(Regex(regex, RegexOption.IGNORE_CASE)) ->
				ErrorValidator.GenericFieldFormat
			type == "CPF" && !BrazilDoc().validateCpf(text) ->
				ErrorValidator.CpfWrongNumber
			else -> null
		}
	}

	companion object {
		/**
		 * The pattern allows 2 to 250 characters, none of which may be a character listed in the
		 * bracket class.
		 */
		const val NAME_PATTERN = "^[^_!¡÷?¿/\\\\+=@#\$%ˆ&*{}|~<>;:\\[\\]]{2,250}\$"
	}

}
