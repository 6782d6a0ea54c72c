/*
 * Turns validation errors into the text shown under form fields by resolving string resources
 * through StringsProvider. The when is the return value and has no else, so every ErrorValidator
 * case needs a branch, and cases with no text return emptyString(). Only the document-format cases
 * read patternRegex, country and isDocumentRne, and they use ifNullOrEmptyCpf to choose which
 * pattern goes into the message.
 */
package com.torravio.mcdonaldsbr.extensions

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

/**
 * Default arguments let callers handling other errors pass only stringsProvider.
 */
fun ErrorValidator.getErrorMessage(
    patternRegex: List<String> = listOf(),
    stringsProvider: StringsProvider,
    country: String = "",
    isDocumentRne: Boolean = false
): String {
    return when (this) {
        ErrorValidator.EmptyEmail -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.EmptyPassword -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.TooShortPassword -> stringsProvider(
            R.string.error_password_too_short
        )
        ErrorValidator.FormatMail -> stringsProvider(
            R.string.error_login_mail_format
        )
        ErrorValidator.FirstNameFormat -> stringsProvider(
            R.string.error_not_valid_field
        )
        ErrorValidator.LastNameFormat -> stringsProvider(
            R.string.error_not_valid_field
        )
        ErrorValidator.PasswordConfirmNotEquals ->
            stringsProvider(R.string.alert_validator_same_passwords)

        ErrorValidator.CpfWrongNumber ->
            stringsProvider(R.string.error_not_valid_field)

        ErrorValidator.CpfFormat, ErrorValidator.RneFormat -> {
            // This branch only runs with a non-empty list, so ifNullOrEmptyCpf returns an element
            // of patternRegex here rather than the Document pattern default.
            if (patternRegex.isNotEmpty()) {
                stringsProvider(
                    R.string.error_not_valid_cpf,
                    patternRegex.ifNullOrEmptyCpf(
                        Document.getDocumentPattern(
                            country,
                            isDocumentRne
                        ),
                        isDocumentRne,
                        country
                    )
                )
            } else {
                // With no pattern to show, the generic invalid-field text is used.
                stringsProvider(R.string.error_not_valid_field)
            }
        }
        ErrorValidator.CpfRneEmpty -> stringsProvider(
            R.string.error_required_field
        )
        is ErrorValidator.PhoneFormat -> phoneErrorConfig.let {
            // Equal bounds give the single-count text, so 11 and 11 passes just 11. Bounds of 8
            // and 11 pass both numbers to the min-max text.
            case_(condition = it.minDigits == it.maxDigits,
                ifTrue = { stringsProvider(R.string.error_phone_long_equal_and, it.minDigits) },
                ifFalse = {
                    stringsProvider(
                        R.string.error_phone_long_min_max_and,
                        it.minDigits,
                        it.maxDigits
                    )
                })
        }

        ErrorValidator.PhoneEmpty -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.FirstNameEmpty -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.LastNameEmpty -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.PasswordRequired -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.NewPasswordRequired -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.NewPasswordFormat -> stringsProvider(
            R.string.error_password_format
        )
        ErrorValidator.ConfirmationPasswordRequired -> stringsProvider(
            R.string.error_required_field
        )
        ErrorValidator.ConfirmationPasswordFormat -> stringsProvider(
            R.string.error_password_format
        )
        is ErrorValidator.UnderLegalAge -> emptyString()
        ErrorValidator.EmailExists -> stringsProvider(R.string.change_email_new_duplicated_error)
        // Password rule errors have no text either: the form shows them as checks.
        ErrorValidator.PassWordErrorCharNumber,
        ErrorValidator.PassWordErrorOneNumber,
        ErrorValidator.PassWordErrorUpperLowerCase -> emptyString()
        ErrorValidator.GenericFieldFormat -> stringsProvider(
            R.string.error_not_valid_field

        )
        ErrorValidator.GenericFieldEmpty -> stringsProvider(
            R.string.error_required_field
        )
    }
}

/**
 * Picks the document pattern from a non-empty list: index 1 for RNE in Brazil, index 0 otherwise,
 * and the default only for an empty list. With listOf("A", "B"), isRne true and "BR" it returns
 * "B"; with country "AR" it returns "A".
 */
fun List<String>.ifNullOrEmptyCpf(
    defaultValue: String,
    isRne: Boolean,
    country: String
): String =
    if (isNotEmpty()) {
        // The comparison is case-sensitive, so "br" takes index 0. This path needs at least two
        // elements, or the lookup throws IndexOutOfBoundsException.
        if (isRne && country == "BR") {
            this[1]
        } else {
            this[0]
        }
    } else {
        // For an empty list the caller's default is returned unchanged.
        defaultValue
    }
