/*
 * Helpers that keep only visible categories and match a search string, ignoring case, against a
 * campaign's title, tags and category keys.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

fun List<CategoryCouponList>.getVisible(): List<CategoryCouponList> = filter {
    it.visible
}

fun List<CategoryKey>.containsFilter(
    filter: String
): Boolean = any { category ->
    category.keys.any { key ->
        key.key.lowercase().contains(filter.lowercase(), ignoreCase = true)
    }
}

/**
 * True when at least one key is checked, so an empty list gives false.
 */
fun List<SearchKey>.isChecked(): Boolean = any { it.checked }

fun Campaign.contains(match: String): Boolean =
    title.lowercase().contains(match.lowercase()) || tags.any {
        it.lowercase().contains(match.lowercase())
    } || keys.containsFilter(match.lowercase())
