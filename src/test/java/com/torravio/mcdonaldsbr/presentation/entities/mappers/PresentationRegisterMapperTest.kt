/*
 * Checks the sign-up form path without Android. RegisterValidator first rejects a form whose two
 * passwords differ, then passes the same form once they match. PresentationRegisterMapper then
 * turns the checked form into a request and back. form fixes every other field, so only the
 * passwords vary between the cases.
 */
package com.torravio.mcdonaldsbr.presentation.entities.mappers

import com.torravio.mcdonaldsbr.presentation.entities.PresentationRegister
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterValidator
import org.junit.Assert.assertEquals
import org.junit.Test

class PresentationRegisterMapperTest {

    private fun form(password: String, confirm: String) = PresentationRegister().apply {
        name = "Ana"; lastName = "Souza"; email = "ana@example.com"
        this.password = password; confirmPassword = confirm
        birthDateStr = "01/02/1990"; genre = "F"; countryProfile = "BR"; language = "pt"
        optin = true; readTerms = true
    }

    @Test
    fun aCheckedSignUpFormBecomesTheRegisterRequestAndBack() {
        // Mismatched passwords yield exactly one error, FORMAT_PASSWORD, so no other field of the
        // form is flagged.
        assertEquals(listOf(ErrorValidator.FORMAT_PASSWORD), RegisterValidator().validate(form("secret1", "secret2")))

        val valid = form("secret1", "secret1")
        assertEquals(emptyList<ErrorValidator>(), RegisterValidator().validate(valid))

        val mapper = PresentationRegisterMapper()
        val request = mapper.dataToModel(valid)
        assertEquals("Ana", request.firstname)
        assertEquals("Souza", request.lastname)
        // confirm carries the confirmation field. With matching passwords it equals the password.
        assertEquals("secret1", request.confirm)
        assertEquals(true, request.readTerms)

        // The round trip is checked on five fields, and the passwords are not compared on the way
        // back.
        val back = mapper.modelToData(request)
        assertEquals(listOf("Ana", "Souza", "ana@example.com", "01/02/1990", "BR"),
            listOf(back.name, back.lastName, back.email, back.birthDateStr, back.countryProfile))
    }
}
