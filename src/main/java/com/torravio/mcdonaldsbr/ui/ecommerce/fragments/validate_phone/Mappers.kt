/*
 * Turns phone validation errors into user-facing text and pulls a numeric SMS code out of message
 * text. extractSmsCode relies on NUM_SMS_CODE_LENGHT from the same package.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import android.text.TextUtils
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.case
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

/**
 * A PhoneFormat error is passed to case with two message builders: the first formats only
 * minDigits, for when min and max are equal, and the second formats both bounds. Any other error
 * yields the required-field text.
 */
fun ErrorValidator.parseSuffixPhoneErrorInput(stringsProvider: StringsProvider): String {
    return if (this is ErrorValidator.PhoneFormat) {
        val phoneErrorConfig = phoneErrorConfig
        (phoneErrorConfig.minDigits == phoneErrorConfig.maxDigits).case(
            {
                stringsProvider(R.string.error_phone_long_equal_and, phoneErrorConfig.minDigits)
            },
            {
                stringsProvider(
                    R.string.error_phone_long_min_max_and,
                    phoneErrorConfig.minDigits,
                    phoneErrorConfig.maxDigits
                )
            }
        ) as String
    } else {
        stringsProvider(R.string.error_required_field)
    }
}

/**
 * Splits on single spaces and strips non-digit characters from each word, so "123-456" becomes
 * "123456". The first result of exactly NUM_SMS_CODE_LENGHT digits is returned; empty or code-free
 * text gives null.
 */
fun String.extractSmsCode(): String? {
    return this.split(" ")
        .map { word -> word.filter { it.isDigit() } }
        .firstOrNull { it.length == NUM_SMS_CODE_LENGHT && TextUtils.isDigitsOnly(it) }

}
