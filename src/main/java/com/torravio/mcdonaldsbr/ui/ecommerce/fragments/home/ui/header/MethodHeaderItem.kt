package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

/**
 * One service area row with its icon resource id, label and whether it is open today.
 */
data class MethodHeaderItem(
    override val id: String,
    val icon: Int,
    val name: String,
    val isOpened: Boolean,
) : HeaderItem()
