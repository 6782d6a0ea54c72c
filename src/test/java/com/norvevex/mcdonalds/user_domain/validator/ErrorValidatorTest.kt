/*
 * Checks that each empty-field error maps to the field name it is reported under.
 */
package com.norvevex.mcdonalds.user_domain.validator

import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorValidatorTest {

    @Test
    fun anEmptyPasswordIsKeyedToThePasswordField() {
        assertEquals("password", ErrorValidator.EmptyPassword.toFieldName())
        assertEquals("email", ErrorValidator.EmptyEmail.toFieldName())
    }
}
