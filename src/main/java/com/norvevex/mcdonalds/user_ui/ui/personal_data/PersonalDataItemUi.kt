/*
 * Contract for personal data rows, each exposing a title and ProfileTypeItem.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

interface PersonalDataItemUi {
    val title: String
    val type: ProfileTypeItem
}
