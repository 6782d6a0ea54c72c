package com.norvevex.mcdonalds.promotions_ui.datasource_impl

/**
 * Status code meaning success in promo responses.
 */
private const val PROMO_STATUS_CODE_OK = 816
