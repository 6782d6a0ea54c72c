/*
 * Header row holding a section title such as schedules or methods.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

data class TitleHeaderItem(
    override val id: String,
    val title: String
) : HeaderItem()
