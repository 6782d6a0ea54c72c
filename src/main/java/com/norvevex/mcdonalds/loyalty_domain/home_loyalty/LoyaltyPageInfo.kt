/*
 * Paging values that default to page 1 with a limit of 5, and totalItems is null unless set.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

data class LoyaltyPageInfo(
    val page: Int = 1,
    val limit: Int = 5,
    val totalItems: Int? = null
)
