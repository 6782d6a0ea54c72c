/*
 * Builds the combo screen's Epoxy rows from a flat list of ComboInfo, keeping the list's order. It
 * forwards the two callbacks it is given into the footer and page models.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfo
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoFooter
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoHeader
import com.torravio.mcdonaldsbr.ui.fragments.menu.MenuComboPresentation
import com.norvevex.mcdonalds.core_ui.extensions.observable

class ProductMenuComboController(
    private val onInfoClick: () -> Unit,
    private val onItemClick: (comboId: String?, item: Int) -> Unit,
) : EpoxyController() {

    var items by observable(emptyList<ComboInfo>())

    /**
     * Each item becomes one row with its own id as the Epoxy id. Two items of the same subtype
     * with default ids, such as two headers, would clash.
     */
    override fun buildModels() {
        items.forEach {
            when (it) {
                is ComboInfoHeader -> {
                    comboHeader {
                        id(it.id)
                        model(it)
                    }
                }
                is ComboInfoFooter -> {
                    comboFooter(onInfoClick) {
                        id(it.id)
                        model(it)
                    }
                }
                is MenuComboPresentation -> {
                    // Each page carries its own id, which onItemClick later gets back as comboId
                    // alongside the chosen product index.
                    comboItemPage(onItemClick) {
                        id(it.id)
                        model(it)
                    }
                }
            }
        }
    }
}
