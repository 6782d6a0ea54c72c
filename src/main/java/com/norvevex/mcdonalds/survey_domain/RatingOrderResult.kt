/*
 * One order's rating with its per-item details, optional problem flag, comments and delivery type;
 * date defaults to null.
 */
package com.norvevex.mcdonalds.survey_domain

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class RatingOrderResult(
    val orderId: String,
    val orderRating: Int,
    val orderDetails: List<DetailOrderResult>,
    val hasOrderProblem: Boolean?,
    val orderCommentsKoDetail: String?,
    val orderCommentsGeneral: String?,
    val type: DeliveryType,
    val date: Long? = null
)
