package com.norvevex.mcdonalds.survey_ui.datasource_impl.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.dataStore.DetailOrderResultDs
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDs
import com.norvevex.mcdonalds.survey_domain.DetailOrderResult
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDataStore
import com.norvevex.mcdonalds.user_ui.mappers.ecommerce.toDomain

/**
 * The domain orderId becomes the stored id, and the date goes through orElse with the current
 * System.currentTimeMillis() as its fallback.
 */
fun RatingOrderResult.toDataStore() = RatingOrdersDs(
    id = orderId,
    orderRating = orderRating,
    orderDetails = orderDetails.map { it.toDataStore() },
    hasOrderProblem = hasOrderProblem,
    orderCommentsKoDetail = orderCommentsKoDetail,
    orderCommentsGeneral = orderCommentsGeneral,
    type = type.toDataStore(),
    date = date.orElse { System.currentTimeMillis() }
)


fun DetailOrderResult.toDataStore() =
    DetailOrderResultDs(
        key = key, value = value
    )

/**
 * Mirrors the converter above: the stored id comes back as orderId, and the date again gets the
 * current clock time as its orElse fallback.
 */
fun RatingOrdersDs.toDomain() = RatingOrderResult(
    orderId = id,
    orderRating = orderRating,
    orderDetails = orderDetails.map { it.toDomain() },
    hasOrderProblem = hasOrderProblem,
    orderCommentsKoDetail = orderCommentsKoDetail,
    orderCommentsGeneral = orderCommentsGeneral,
    type = type.toDomain(),
    date = date.orElse { System.currentTimeMillis() }
)

fun DetailOrderResultDs.toDomain() =
    DetailOrderResult(
        key = key, value = value
    )
