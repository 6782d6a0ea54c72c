/*
 * Carries an advance-sale alert's title and message, with optional link text and URL that default
 * to null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

data class AlertWithTitleConfig(
    val advanceSaleTitle: String,
    val advanceSaleMessage: String,
    val textUrl: String? = null,
    val linkUrl: String? = null
)
