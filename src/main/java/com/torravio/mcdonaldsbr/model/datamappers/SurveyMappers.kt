/*
 * Turns API rating categories into survey items one to one, in the same order, with value becoming
 * name, image becoming icon, and null fields becoming empty strings.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.survey.CategorySurveyItem
import com.torravio.mcdonaldsbr.model.api.middleware.survey.ApiRateCategory

fun List<ApiRateCategory>.toRateCategoryList(): List<CategorySurveyItem> {
    return this.map {
        CategorySurveyItem(
            key = it.key ?: "",
            name = it.value ?: "",
            icon = it.image ?: ""
        )
    }
}
