package com.torravio.mcdonaldsbr.ui.activities.main

import com.torravio.domain.middleware.home.MenuItem
import com.torravio.mcdonaldsbr.R

private fun MenuItem.isNotCommon() = listOf(R.id.homeEcommerceFragment, R.id.myOrdersFragment).contains(id)

/**
 * True when at least one item is the ecommerce home; the orders fragment is not counted here.
 */
fun List<MenuItem>.hasNotCommonMainFragments(): Boolean = any {
    listOf(R.id.homeEcommerceFragment).contains(it.id)
}
