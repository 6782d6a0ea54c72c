/*
 * A product with a required code; isSelected is a var and still takes part in equals and hashCode.
 */
package com.norvevex.mcdonalds.user_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class FavoriteProduct(
    val code: Int,
    val name: String = emptyString(),
    val image: String = emptyString(),
    var isSelected: Boolean = false
)
