/*
 * Ties a category to its search keys and flags unusable key sets.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class CategoryKey(
    val category: String = emptyString(),
    val keys: List<SearchKey> = emptyList()
) {
    val isEmpty: Boolean
        get() {
            // True when there are no keys or any key is blank, so keys "a" and " " count as empty.
            return keys.isEmpty() || keys.any { it.key.isBlank() }
        }
}
