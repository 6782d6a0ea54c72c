/*
 * Groups the validators used to check user input, named by what each one checks. Single-field
 * checks yield at most one ErrorValidator. The login-credential and password-rule checks yield a
 * list, so several failures can be reported together. A Pair or Triple bundles inputs that are
 * checked in one call.
 */
package com.norvevex.mcdonalds.user_domain.validator

import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm

interface INewUserInputValidator {
    val emailPatternValidator: Validator<String, ErrorValidator?>
    val phoneNumberSuffixValidator: Validator<String, ErrorValidator?>
    val documentValidator: DocValidator
    val ageValidator: Validator<String, ErrorValidator?>
    val firstNameValidator: Validator<String, ErrorValidator?>
    val lastNameValidator: Validator<String, ErrorValidator?>

    val simplePasswordValidator: Validator<String, ErrorValidator?>
    val loginCredentialsValidator: Validator<LoginIm, List<ErrorValidator>>

    val passwordChecksValidator: Validator<String, List<ErrorValidator>>
    /**
     * Takes both password strings as one Pair, so the equality check gets them in a single call.
     */
    val newPasswordEqualityValidator: Validator<Pair<String, String>, ErrorValidator?>

    val genericValidator: Validator<Triple<String, String, String>, ErrorValidator?>
}
