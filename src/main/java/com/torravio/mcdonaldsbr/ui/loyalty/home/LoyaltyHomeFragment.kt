package com.torravio.mcdonaldsbr.ui.loyalty.home

/**
 * Zero means a scroll lands with the target item flush at the top.
 */
private const val SCROLL_ITEM_OFFSET: Int = 0
