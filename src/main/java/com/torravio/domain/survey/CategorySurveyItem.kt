/*
 * Holds one selectable survey category with its display name and icon.
 */
package com.torravio.domain.survey

data class CategorySurveyItem(
    val key: String = "",
    val name: String ="",
    val icon: String = "",
    val selected : Boolean = false
)
