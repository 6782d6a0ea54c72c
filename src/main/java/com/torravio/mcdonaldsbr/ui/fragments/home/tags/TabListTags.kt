/*
 * Gives the category tab list, each category's name and its image fixed ComposableTag strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class TabListTags(override val tag: String) : ComposableTag {
    CATEGORIES_LIST("viewCategoriesList"),
    CATEGORY_NAME("tvCategoryName"),
    CATEGORY_IMAGE("imageCategory"),
}
