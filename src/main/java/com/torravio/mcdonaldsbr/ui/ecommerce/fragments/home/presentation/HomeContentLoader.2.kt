package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * Top-level constant in this package; code that reads or writes under this key must use the same
 * string or the lookup misses.
 */
const val LOYALTY_CATEGORY_ID = "loyalty_category_id"
