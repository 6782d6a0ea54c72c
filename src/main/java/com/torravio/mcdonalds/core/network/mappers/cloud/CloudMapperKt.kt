/*
 * Converts rate categories from the configuration response into domain survey items.
 */
package com.torravio.mcdonalds.core.network.mappers.cloud

import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.network.entities.response.configuration.ApiRateCategory

/**
 * Keeps the order and size of the list, turning each null key, value or image into an empty
 * string.
 */
fun List<ApiRateCategory>.toRateCategoryList(): List<CategorySurveyItem> = this.map { apiCategory ->
    CategorySurveyItem(
        key = apiCategory.key ?: "",
        name = apiCategory.value ?: "",
        icon = apiCategory.image ?: ""
    )
}
