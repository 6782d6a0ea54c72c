/*
 * Converts between survey domain types and API models: API rate categories become
 * CategorySurveyItem values, and a RatingOrderResult becomes the ApiRatingOrderFields body that
 * finishOrder posts.
 */
@file:JvmName("SurveyMappersKt")

package com.norvevex.mcdonalds.survey_ui.services.mappers

import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRatingDetailResult
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiRatingOrderFields
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toData
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem
import com.norvevex.mcdonalds.survey_domain.DetailOrderResult
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.survey_ui.services.model.ApiRateCategory

/**
 * A null key, value or image becomes an empty string through orEmpty, so each item's fields are
 * non-null.
 */
fun List<ApiRateCategory>.toRateCategoryList(): List<CategorySurveyItem> = map {
    CategorySurveyItem(
        key = it.key.orEmpty(),
        name = it.value.orEmpty(),
        icon = it.image.orEmpty()
    )
}

/**
 * Rating and comments are copied as they are, while type and each detail go through their own
 * toData conversions.
 */
fun RatingOrderResult.toData() = ApiRatingOrderFields(
    type = this.type.toData(),
    orderRating = this.orderRating,
    orderDetails = this.orderDetails.map { it.toData() },
    orderCommentsKoDetail = this.orderCommentsKoDetail,
    orderCommentsGeneral = this.orderCommentsGeneral
)

private fun DetailOrderResult.toData() = ApiRatingDetailResult(
    key = this.key,
    value = this.value
)
