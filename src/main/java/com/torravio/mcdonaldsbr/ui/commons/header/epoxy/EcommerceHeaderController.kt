/*
 * Turns the current header items into Epoxy rows. buildModels walks items in list order and, for
 * each concrete subtype, adds a title, schedule or method row whose Epoxy id is the item's id and
 * whose model is the item itself. An item of any other HeaderItem subtype adds no row.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.header.HeaderItem
import com.torravio.mcdonaldsbr.ui.commons.header.MethodHeaderItem
import com.torravio.mcdonaldsbr.ui.commons.header.ScheduleHeaderItem
import com.torravio.mcdonaldsbr.ui.commons.header.TitleHeaderItem
import com.norvevex.mcdonalds.core_ui.extensions.observable

class EcommerceHeaderController : EpoxyController() {

    /**
     * Starts empty, so buildModels adds nothing until a list is assigned through this delegated
     * property.
     */
    var items: List<HeaderItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach {
            when (it) {
                is TitleHeaderItem -> titleContentHeader {
                    // Epoxy matches rows between builds by id, so item ids should be stable and
                    // distinct across the list.
                    id(it.id)
                    model(it)
                }
                is ScheduleHeaderItem -> scheduleContentHeader {
                    id(it.id)
                    model(it)
                }
                is MethodHeaderItem -> methodContentHeader {
                    id(it.id)
                    model(it)
                }
            }
        }
    }
}
