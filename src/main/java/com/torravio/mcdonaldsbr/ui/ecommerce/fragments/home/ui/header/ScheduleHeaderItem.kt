/*
 * Header entry holding schedule and time text under an id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

data class ScheduleHeaderItem(
    override val id: String,
    val schedule:String,
    val time: String
) : HeaderItem()
