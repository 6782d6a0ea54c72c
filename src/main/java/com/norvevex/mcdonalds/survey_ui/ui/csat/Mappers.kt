/*
 * Turns the remote rating configuration into screen state for one delivery type, and turns the
 * filled-in screen state back into a survey result. toUi takes either the Mop or the Dlv set of
 * fields and, through the private detail mapper, restores any earlier answer by matching keys.
 * toResult reads the same detail rows back out of the UI state.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrderDetail
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RatingOrdersV2
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.survey_domain.DetailOrderResult
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Pickup reads the Mop fields and delivery reads the Dlv ones; a null details list gives an empty
 * item list.
 */
internal fun RatingOrdersV2.toUi(
    deliveryType: DeliveryType,
    csatSurvey: RatingOrderResult?
): RatingOrdersUi = when (deliveryType) {
    DeliveryType.PickUp -> RatingOrdersUi(
        numberOfLikesMop,
        buttonTextOkMop,
        buttonTextKoMop,
        msgOkMop,
        msgKoMop,
        detailsMop.orEmpty().map { it.toUi(csatSurvey) },
    )

    DeliveryType.Delivery -> RatingOrdersUi(
        numberOfLikesDlv,
        buttonTextOkDlv,
        buttonTextKoDlv,
        msgOkDlv,
        msgKoDlv,
        detailsDelivery.orEmpty().map { it.toUi(csatSurvey) },
    )
}

/**
 * Returns the negated per-type flag, so a true flag hides the yes/no buttons.
 */
internal fun RatingOrdersV2.hasToShowYesOrNoButtons(deliveryType: DeliveryType): Boolean {
    return when (deliveryType) {
        DeliveryType.Delivery -> isNumberOfLikesOrButtonDlv.not()
        DeliveryType.PickUp -> isNumberOfLikesOrButtonMop.not()
    }
}

/**
 * like stays null when there is no prior result or no detail with the same key; with duplicate
 * keys the first match wins.
 */
private fun RatingOrderDetail.toUi(csatSurvey: RatingOrderResult?) = RateItem(
    key = key,
    text = value,
    like = csatSurvey?.orderDetails?.find { it.key == key }?.value,
)

internal fun CsatSurveyContract.UiState.toResult(
    orderId: String,
    deliveryType: DeliveryType,
    infoText: String? = null,
): RatingOrderResult {
    // A null hasOrderProblem counts as no problem when routing infoText, but the raw nullable
    // value is still passed on. Null item keys become empty strings.
    val hasProblem = hasOrderProblem.orFalse()
    return RatingOrderResult(
        orderId = orderId,
        orderRating = numStarSelected,
        orderDetails = ratingOrders?.details.orEmpty().map { item ->
            DetailOrderResult(
                key = item.key.orEmpty(),
                value = item.like,
            )
        },
        hasOrderProblem = hasOrderProblem,
        // The info text goes to one field or the other depending on whether the order had a problem
        orderCommentsKoDetail = if (hasProblem) infoText else null,
        orderCommentsGeneral = if (hasProblem.not()) infoText else null,
        type = deliveryType,
    )
}
