/*
 * Holds the names that toErrorType returns for four failures in place of the matching IMCode
 * value.
 */
package com.norvevex.mcdonalds.user_domain.im.codes

object IMCodeError {
    const val ACCOUNT_ALREADY_EXISTS_ERROR = "AccountAlreadyExists"
    const val EMAIL_ALREADY_EXISTS_ERROR = "EmailExistError"
    const val COUNTRY_IS_REQUIRED_ERROR = "CountryRequired"
    const val PASSWORD_WRONG_FORMAT_ERROR = "PasswordWrongFormat"
}
