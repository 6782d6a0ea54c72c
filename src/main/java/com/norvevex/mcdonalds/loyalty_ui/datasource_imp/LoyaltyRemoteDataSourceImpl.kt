package com.norvevex.mcdonalds.loyalty_ui.datasource_imp

/**
 * Limit and page number for fetching only the latest loyalty movements.
 */
const val LOYALTY_LAST_MOVEMENTS_LIMIT = 10
const val LOYALTY_LAST_MOVEMENT_PAGE = 1
