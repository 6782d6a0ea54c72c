/*
 * Turns ErrorValidator results into user-facing error text through a StringsProvider.
 * getErrorMessage maps each case to a string resource, and many cases share the generic
 * required-field message. CPF and RNE format errors insert a document pattern picked by
 * ifNullOrEmptyCpf from the supplied regex list, or from a Document default. Phone format errors
 * insert the digit limits taken from the error's own config. Password-rule errors map to an empty
 * string.
 */
package com.norvevex.mcdonalds.user_ui.extensions

import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.document.Document
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

/**
 * patternRegex, country and isDocumentRne are read only by the CPF/RNE format branch, so every
 * other case ignores them.
 */
fun ErrorValidator.getErrorMessage(
    patternRegex: List<String> = emptyList(),
    stringsProvider: StringsProvider,
    country: String = emptyString(),
    isDocumentRne: Boolean = false
): String {
    return when (this) {
        ErrorValidator.EmptyEmail -> stringsProvider(R.string.error_required_field)
        ErrorValidator.EmptyPassword -> stringsProvider(R.string.error_required_field)
        ErrorValidator.EmailExists -> stringsProvider(R.string.change_email_new_duplicated_error)
        ErrorValidator.FormatMail -> stringsProvider(R.string.format_email_error_text)
        ErrorValidator.TooShortPassword -> stringsProvider(R.string.error_password_too_short)
        ErrorValidator.FirstNameFormat -> stringsProvider(R.string.error_not_valid_field)
        ErrorValidator.LastNameFormat -> stringsProvider(R.string.error_not_valid_field)
        ErrorValidator.PasswordConfirmNotEquals -> stringsProvider(R.string.alert_validator_same_passwords)
        ErrorValidator.CpfWrongNumber -> stringsProvider(R.string.enroll_document_error_message)
        // With patterns supplied, the message embeds the pattern chosen for the country and
        // document kind; without them, the plain document error message is shown instead.
        ErrorValidator.CpfFormat, ErrorValidator.RneFormat -> {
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
                stringsProvider(R.string.enroll_document_error_message)
            }
        }
        ErrorValidator.CpfRneEmpty -> stringsProvider(R.string.error_required_field)
        is ErrorValidator.PhoneEmpty -> stringsProvider(R.string.error_phone_sufix_empty)
        is ErrorValidator.PhoneFormat ->
            with(this.phoneErrorConfig) {
                (minDigits == maxDigits).case_(
                    {
                        // Used when both limits are equal; for example, 9 and 9 yield a message
                        // with the single count 9.
                        stringsProvider(
                            R.string.error_phone_long_equal_and,
                            minDigits
                        )
                    },
                    {
                        // Differing limits, such as 8 and 10, are both inserted into the min–max
                        // message.
                        stringsProvider(
                            R.string.error_phone_long_min_max_and,
                            minDigits,
                            maxDigits
                        )
                    }
                )
            }

        ErrorValidator.PhoneEmpty -> stringsProvider(R.string.error_required_field)
        ErrorValidator.FirstNameEmpty -> stringsProvider(R.string.error_required_field)
        ErrorValidator.LastNameEmpty -> stringsProvider(R.string.error_required_field)
        ErrorValidator.PasswordRequired -> stringsProvider(R.string.error_required_field)
        ErrorValidator.NewPasswordRequired -> stringsProvider(R.string.error_required_field)
        ErrorValidator.NewPasswordFormat -> stringsProvider(R.string.error_password_format)
        ErrorValidator.ConfirmationPasswordRequired -> stringsProvider(R.string.error_required_field)
        ErrorValidator.ConfirmationPasswordFormat -> stringsProvider(R.string.error_password_format)
        is ErrorValidator.UnderLegalAge -> stringsProvider(R.string.enroll_birthday_error_text)
        // These three password-rule errors produce no message text here.
        ErrorValidator.PassWordErrorUpperLowerCase -> emptyString()
        ErrorValidator.PassWordErrorOneNumber -> emptyString()
        ErrorValidator.PassWordErrorCharNumber -> emptyString()
        ErrorValidator.GenericFieldFormat -> stringsProvider(R.string.error_not_valid_field)
        ErrorValidator.GenericFieldEmpty -> stringsProvider(R.string.error_required_field)
    }
}

/**
 * Picks a pattern from the list: the second entry for an RNE in country "BR", otherwise the first,
 * while an empty list yields defaultValue. For example, a two-entry list with isRne true and
 * country "BR" returns the second entry, and the same list for any other country returns the
 * first.
 */
fun List<String>.ifNullOrEmptyCpf(
    defaultValue: String,
    isRne: Boolean,
    country: String
): String {
    return if (this.isNotEmpty()) {
        this.let {
            if (isRne && country == "BR") {
                it[1]
            } else {
                it[0]
            }
        }
    } else {
        defaultValue
    }
}
