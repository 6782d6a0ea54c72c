/*
 * Header row showing one service method's icon, name and open state.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

data class MethodHeaderItem(
    override val id: String,
    val icon: Int,
    val name: String,
    val isOpened: Boolean
) : HeaderItem()
