/*
 * Turns verification state into the texts and choices the phone and email verification screens
 * show. getPhoneVerificationStep uses getProfilePhoneRowValidationType to pick the starting
 * VerificationStep, and the title, description and bold-title mappers then read that step. Every
 * text comes from the passed StringsProvider, with arguments such as digit counts, a masked email
 * or a wait time.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import android.text.TextUtils
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType

/**
 * Only a PhoneFormat error carries digit limits; any other ErrorValidator gets the required-field
 * message.
 */
fun ErrorValidator.parseSuffixPhoneErrorInput(stringsProvider: StringsProvider): String {
    return if (this is ErrorValidator.PhoneFormat) {
        with(phoneErrorConfig) {
            (minDigits == maxDigits).case_({
                stringsProvider(
                    R.string.error_phone_long_equal_and,
                    minDigits
                )
            }, {
                stringsProvider(
                    R.string.error_phone_long_min_max_and,
                    minDigits,
                    maxDigits
                )
            })
        }
    } else {
        stringsProvider(R.string.error_required_field)
    }
}

/**
 * Returns the first space-separated word that is exactly PhoneNumSmsCodeLength digits once its
 * other characters are dropped, e.g. "Your code: 123-456" gives "123456"; if no word qualifies,
 * the result is null.
 */
fun String.extractSmsCode(): String? {
    val words = split(" ")
    val digits = words.map { it.filter { char -> char.isDigit() } }

    return digits.firstOrNull { it.length == PhoneNumSmsCodeLength && TextUtils.isDigitsOnly(it) }
}

/**
 * Only ProfilePhone depends on the country settings: with validation type None the number is only
 * saved, otherwise it is validated and saved.
 */
fun getPhoneVerificationStep(
    from: PhoneVerificationFrom,
    countryConfiguration: CountryConfiguration?
): VerificationStep {
    val validationType = countryConfiguration.getProfilePhoneRowValidationType()

    return when (from) {
        PhoneVerificationFrom.CartPhone -> VerificationStep.CartPhoneNumber
        PhoneVerificationFrom.ProfilePhone -> {
            if (validationType == ProfilePhoneRowValidationType.None) {
                VerificationStep.ProfileOnlySave
            } else {
                VerificationStep.ProfileValidateAndSave
            }
        }
        PhoneVerificationFrom.CartEmail -> VerificationStep.CartVerifyEmailCode
        PhoneVerificationFrom.SignUpPhone -> VerificationStep.SignUpSmsCode
    }
}

/**
 * A null configuration means None; appVerifyPhone is checked first, so it gives Whatsapp even when
 * an SMS flag is also set.
 */
fun CountryConfiguration?.getProfilePhoneRowValidationType(): ProfilePhoneRowValidationType {
    return when (this) {
        null -> ProfilePhoneRowValidationType.None
        else -> {
            when {
                appVerifyPhone -> ProfilePhoneRowValidationType.Whatsapp
                phoneValidationActive || phoneValidationCouponsActive -> ProfilePhoneRowValidationType.Sms
                else -> ProfilePhoneRowValidationType.None
            }
        }
    }
}

/**
 * Both profile email steps share the email title; every step not listed, phone steps included,
 * gets the phone title.
 */
fun VerificationStep.getTitleCodeScreen(stringsProvider: StringsProvider): String {
    return stringsProvider(
        when (this) {
            VerificationStep.ProfileVerifyOnlyEmailCode,
            VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode -> {
                R.string.antifraud_email_title
            }
            VerificationStep.CartVerifyEmailCode -> {
                R.string.antifraud_device_title
            }
            else -> {
                R.string.validation_phone_title
            }
        }
    )
}

fun VerificationStep.getDescriptionCodeScreen(
    stringsProvider: StringsProvider,
    email: String
): String {
    return when (this) {
        VerificationStep.ProfileVerifyOnlyEmailCode,
        VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode -> {
            stringsProvider(
                R.string.antifraud_main_description_and,
                email.obfuscateEmail()
            )
        }
        VerificationStep.CartVerifyEmailCode -> {
            stringsProvider(
                R.string.antifraud_profile_description_and,
                email.obfuscateEmail()
            )
        }
        else -> {
            stringsProvider(R.string.validation_phone_phone_message)
        }
    }
}

/**
 * Grouped unlike the title: ProfileVerifyEmailAndThenPhoneSmsCode gets the phone no-code text
 * here.
 */
fun VerificationStep.getBoldTitle(stringsProvider: StringsProvider): String {
    return when (this) {
        VerificationStep.ProfileVerifyOnlyEmailCode,
        VerificationStep.CartVerifyEmailCode -> {
            stringsProvider(R.string.antifraud_no_email_text)
        }
        else -> {
            stringsProvider(R.string.validation_phone_do_not_have_code)
        }
    }
}

fun String.obfuscateEmail(): String {
    val atIndex = indexOf("@")
    if (atIndex < 2) return this
    val emailUser = substring(0, atIndex)
    val emailDomain = substring(atIndex, this.length)

    val emailUserEnd = "*".repeat(atIndex - 2)

    return emailUser.replace(
        emailUser.substring(2, atIndex),
        emailUserEnd
    ) + emailDomain
}

/**
 * Only LimitTime formats waitNextTime into its message.
 */
fun EventualValidationBlockingArgs.getMessage(stringsProvider: StringsProvider): String {
    return when (type) {
        EventualValidationBlockingType.LimitTime -> {
            stringsProvider(
                R.string.validation_temporary_account_lockout_message,
                waitNextTime
            )
        }
        EventualValidationBlockingType.AttemptsReached -> {
            stringsProvider(R.string.validation_temporary_antifraud_attempts_reached_message)
        }
    }
}
