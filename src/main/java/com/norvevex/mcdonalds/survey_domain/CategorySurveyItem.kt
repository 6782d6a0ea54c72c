/*
 * One selectable rating category with a key, name and icon; selected defaults to false.
 */
package com.norvevex.mcdonalds.survey_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class CategorySurveyItem(
    val key: String = emptyString(),
    val name: String = emptyString(),
    val icon: String = emptyString(),
    val selected: Boolean = false
)
