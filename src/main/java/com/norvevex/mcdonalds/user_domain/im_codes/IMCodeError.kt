/*
 * Holds four error-type strings that toErrorType returns for failures whose IMCode counterparts
 * are dotted keys.
 */
package com.norvevex.mcdonalds.user_domain.im_codes

object IMCodeError {
    const val PASSWORD_WRONG_FORMAT_ERROR = "PasswordWrongFormat"
    const val COUNTRY_IS_REQUIRED_ERROR = "CountryRequired"
    const val ACCOUNT_ALREADY_EXISTS_ERROR = "AccountAlreadyExists"
    const val EMAIL_ALREADY_EXISTS_ERROR = "EmailExistError"
}
