/*
 * Paging state; the defaults are page 1, 5 items per page and an unknown total.
 */
package com.torravio.domain.loyalty

data class LoyaltyPageInfo(
    val page: Int = 1,
    val limit: Int = 5,
    val totalItems: Int? = null
)
