/*
 * Builds the item list name for a product or category. The prefix is "home_" when the list was
 * reached from home and "category_" otherwise, followed by the category name.
 */
package com.norvevex.mcdonalds.analytics_domain.extensions

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelCategory
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct

fun EcommerceFunnelProduct.toItemListName(fromHome: Boolean): String {
    val formatCategoryName = "${this.categoryName}"
    return when (fromHome) {
        true -> {
            "home_$formatCategoryName"
        }
        false -> {
            "category_$formatCategoryName"
        }
    }
}

fun EcommerceFunnelCategory.toItemListName(fromHome: Boolean) : String {
    // A null categoryName becomes an empty string, so a null category reached from home yields
    // just "home_". A category named "Drinks" with fromHome false yields "category_Drinks".
    val formatCategoryName = "${this.categoryName ?: ""}"
    return when(fromHome) {
        true -> {
            "home_$formatCategoryName"
        }
        false -> {
            "category_$formatCategoryName"
        }
    }
}
