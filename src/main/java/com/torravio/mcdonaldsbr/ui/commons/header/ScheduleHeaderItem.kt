/*
 * Header row pairing a day label with that day's hours text.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

data class ScheduleHeaderItem(
    override val id: String,
    val schedule: String,
    val time: String
) : HeaderItem()
