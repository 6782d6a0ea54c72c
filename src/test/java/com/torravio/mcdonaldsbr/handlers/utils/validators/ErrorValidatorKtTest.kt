/*
 * Checks that EMPTY_PASSWORD maps to the field key "password" and EMPTY_EMAIL to "email".
 */
package com.torravio.mcdonaldsbr.handlers.utils.validators

import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorValidatorKtTest {

    @Test
    fun anEmptyPasswordIsKeyedToThePasswordField() {
        assertEquals("password", ErrorValidator.EMPTY_PASSWORD.toFieldName())
        assertEquals("email", ErrorValidator.EMPTY_EMAIL.toFieldName())
    }
}
