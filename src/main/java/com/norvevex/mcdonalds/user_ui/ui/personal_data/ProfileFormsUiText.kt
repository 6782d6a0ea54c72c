/*
 * Holds optional title and subtitle Int values, both null by default.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

data class ProfileFormsUiText(
    val title: Int? = null,
    val subtitle: Int? = null
)
