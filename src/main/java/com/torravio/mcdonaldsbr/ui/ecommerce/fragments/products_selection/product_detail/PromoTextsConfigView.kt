package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

/** The Google Pay promo alert of the product detail: its texts and what a click on its link does. */
data class PromoTextsConfigView(
    val title: String,
    val message: String,
    val linkText: String,
    val linkUrl: String,
    val linkClick: (url: String) -> Unit = {},
)
