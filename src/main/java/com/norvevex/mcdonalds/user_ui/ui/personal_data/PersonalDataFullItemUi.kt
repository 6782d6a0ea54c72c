/*
 * Profile row with a required icon, value and right icon besides title and type.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

data class PersonalDataFullItemUi(
        override val title: String,
        override val type: ProfileTypeItem,
        val icon: Int,
        val value: String,
        val rightIcon: Int
) : PersonalDataItemUi
