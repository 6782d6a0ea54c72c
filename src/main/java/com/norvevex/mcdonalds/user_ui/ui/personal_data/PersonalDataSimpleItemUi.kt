/*
 * Minimal profile row holding only the shared title and type.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

data class PersonalDataSimpleItemUi(
        override val title: String,
        override val type: ProfileTypeItem
) : PersonalDataItemUi
