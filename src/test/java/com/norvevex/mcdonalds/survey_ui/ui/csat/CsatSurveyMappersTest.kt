/*
 * Checks the survey mappers in both directions. toUi builds the delivery screen model from the
 * configuration and the stored answers, and hasToShowYesOrNoButtons follows each order type's
 * flag. toResult turns the screen state back into the result that is sent.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrderDetail
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrdersV2
import com.norvevex.mcdonalds.survey_domain.DetailOrderResult
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** A delivery CSAT survey is resumed from the stored answers, then sent with a reported problem. */
class CsatSurveyMappersTest {

    /**
     * The two order types are set apart: pick-up has its flag on and no details, and delivery has
     * its flag off and two details.
     */
    private val config = RatingOrdersV2(
        isNumberOfLikesOrButtonMop = true, isNumberOfLikesOrButtonDlv = false,
        numberOfLikesMop = 2, numberOfLikesDlv = 1,
        buttonTextOkMop = "ok mop", buttonTextOkDlv = "ok dlv", buttonTextKoMop = "ko mop", buttonTextKoDlv = "ko dlv",
        msgOkMop = "thanks mop", msgKoMop = "sorry mop", msgOkDlv = "thanks dlv", msgKoDlv = "sorry dlv",
        detailsDelivery = listOf(RatingOrderDetail("speed", "Speed"), RatingOrderDetail("temp", "Temperature")),
        detailsMop = null,
    )

    @Test
    fun resumedDeliverySurveyKeepsStoredLikesAndSendsTheTextAsProblemDetail() {
        val stored = RatingOrderResult(
            orderId = "o-1", orderRating = 4, orderDetails = listOf(DetailOrderResult("speed", false)),
            hasOrderProblem = null, orderCommentsKoDetail = null, orderCommentsGeneral = null,
            type = DeliveryType.Delivery,
        )

        val ui = config.toUi(DeliveryType.Delivery, stored)

        assertEquals("sorry dlv", ui.msgKo)
        // Likes are matched by key: speed takes its stored false, while temp has no stored answer
        // and stays null.
        assertEquals(listOf(false, null), ui.details.map { it.like })
        // Delivery asks the yes/no question because its likes-or-button flag is off.
        assertEquals(true, config.hasToShowYesOrNoButtons(DeliveryType.Delivery))
        // Pick-up's flag is on, so it gets no yes or no buttons.
        assertFalse(config.hasToShowYesOrNoButtons(DeliveryType.PickUp))
        // A pick-up config without details gives no rating rows.
        assertEquals(0, config.toUi(DeliveryType.PickUp, stored).details.size)

        val state = CsatSurveyContract.UiState(numStarSelected = 4, ratingOrders = ui, hasOrderProblem = true)
        val result = state.toResult("o-1", DeliveryType.Delivery, "cold fries")

        // temp goes out with a null like rather than being dropped.
        assertEquals(listOf(DetailOrderResult("speed", false), DetailOrderResult("temp", null)), result.orderDetails)
        // With hasOrderProblem true, the text goes to the problem detail and the general comment
        // stays null.
        assertEquals("cold fries", result.orderCommentsKoDetail)
        assertNull(result.orderCommentsGeneral)
        assertEquals(4, result.orderRating)
    }
}
