/*
 * Profile row whose icons are optional and default to null, while value remains required.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

data class PersonalDataNoClickItemUi(
        override val title: String,
        override val type: ProfileTypeItem,
        val icon: Int? = null,
        val rightIcon: Int? = null,
        val value: String
) : PersonalDataItemUi
