/*
 * Header entry holding a single title string under an id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

data class TitleHeaderItem(
    override val id: String,
    val title:String
) : HeaderItem()
