/*
 * Checks toEnrollmentCardInformation field by field, once for a card with full detail and once for
 * a bare CardData.
 */
package com.valrenix.payments.features.enrollment

import com.valrenix.payments.features.payment.CardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The card a merchant collects is handed to the enrollment as the SDK's enrollment card. */
class EnrollmentFlowMappersTest {

    @Test
    fun collectedCardBecomesTheEnrollmentCard() {
        val card = CardData(
            save = true,
            detail = CardData.Detail("ANA SOUZA", "4111111111111111", CardData.CardType.DEBIT, 8, 29, "123")
        ).toEnrollmentCardInformation()

        assertEquals("ANA SOUZA", card.holderName)
        assertEquals("4111111111111111", card.number)
        assertEquals("DEBIT", card.type)
        assertEquals(8, card.expirationMonth)
        assertEquals(29, card.expirationYear)
        assertEquals("123", card.securityCode)
        assertEquals(true, card.saveCard)
    }

    @Test
    fun cardWithoutDetailGivesEmptyFieldsAndTheNullType() {
        val card = CardData().toEnrollmentCardInformation()

        assertEquals("", card.holderName)
        assertEquals("", card.number)
        // With no detail, the type comes out as the four-letter text null rather than an empty
        // string. The month becomes 0 and saveCard stays null.
        assertEquals("null", card.type)
        assertEquals(0, card.expirationMonth)
        assertEquals("", card.securityCode)
        assertNull(card.saveCard)
    }
}
