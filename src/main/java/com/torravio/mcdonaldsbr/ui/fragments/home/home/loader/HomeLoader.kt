package com.torravio.mcdonaldsbr.ui.fragments.home.home.loader

/**
 * Key strings, not numeric ids; callers compare against these exact values.
 */
const val RECOMMENDED_CATEGORY_ID = "recommended_products_category_id"

const val LOYALTY_CATEGORY_ID = "loyalty_category_id"
