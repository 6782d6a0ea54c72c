package com.norvevex.mcdonalds.survey_ui.datasource_impl.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.room.room_model.DetailOrderResultRoom
import com.norvevex.mcdonalds.core_ui.room.room_model.RatingOrdersRoom
import com.norvevex.mcdonalds.survey_domain.DetailOrderResult
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toEntity

/**
 * orderId is stored as the entity id, and orElse receives System.currentTimeMillis() as the date
 * fallback, so the time of conversion is what it falls back to.
 */
fun RatingOrderResult.toEntity() = RatingOrdersRoom(
    id = orderId,
    orderRating = orderRating,
    orderDetails = orderDetails.map { it.toEntity() },
    hasOrderProblem = hasOrderProblem,
    orderCommentsKoDetail = orderCommentsKoDetail,
    orderCommentsGeneral = orderCommentsGeneral,
    type = type.toEntity(),
    date = date.orElse { System.currentTimeMillis() }
)


fun DetailOrderResult.toEntity() =
    DetailOrderResultRoom(
        key = key, value = value
    )

/**
 * The entity id comes back as orderId, and the date passed through orElse likewise gets the
 * current time as its fallback.
 */
fun RatingOrdersRoom.toDomain() = RatingOrderResult(
    orderId = id,
    orderRating = orderRating,
    orderDetails = orderDetails.map { it.toDomain() },
    hasOrderProblem = hasOrderProblem,
    orderCommentsKoDetail = orderCommentsKoDetail,
    orderCommentsGeneral = orderCommentsGeneral,
    type = type.toDomain(),
    date = date.orElse { System.currentTimeMillis() }
)

fun DetailOrderResultRoom.toDomain() =
    DetailOrderResult(
        key = key, value = value
    )
