package com.torravio.mcdonaldsbr.handlers.utils.validators

/**
 * Tells whether an input is valid; a lambda is one (`Validator { input -> input.isNotBlank() }`).
 */
fun interface Validator<in T> {
    fun validate(input: T): Boolean
}
