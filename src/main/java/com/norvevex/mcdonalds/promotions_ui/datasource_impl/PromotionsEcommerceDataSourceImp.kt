/*
 * Declares a file-private integer status code constant, PROMO_STATUS_CODE_OK.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

private const val PROMO_STATUS_CODE_OK = 816
