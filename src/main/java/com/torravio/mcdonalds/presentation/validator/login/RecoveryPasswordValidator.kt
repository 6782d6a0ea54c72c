package com.torravio.mcdonalds.presentation.validator.login

import com.torravio.mcdonalds.presentation.validator.ErrorValidator
import com.torravio.mcdonalds.presentation.validator.Validator
import javax.inject.Inject

/**
 * Checks the e-mail typed to recover a password: it is required and must look like an e-mail.
 */
class RecoveryPasswordValidator @Inject constructor() : Validator<String> {

    override fun validate(value: String): List<ErrorValidator> = validateEmail(value)
}
