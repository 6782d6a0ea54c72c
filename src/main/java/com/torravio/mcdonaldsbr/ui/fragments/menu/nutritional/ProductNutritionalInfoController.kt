/*
 * Turns the items list into Epoxy models, one per item in list order, and picks the row model from
 * the item's subtype. Header and footer rows get the click callbacks passed to the controller, so
 * whoever builds the controller handles selection and info taps.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfo
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoFooter
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoHeader
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoValue
import com.norvevex.mcdonalds.core_ui.extensions.observable

class ProductNutritionalInfoController(
    private val onClickSelection: (List<String>) -> Unit,
    private val onClickInfo: (String) -> Unit
) : EpoxyController() {

    var items: List<NutritionalInfo> by observable(emptyList())

    override fun buildModels() {
        // Each item's id becomes its model id, which Epoxy uses to match rows between builds, so
        // ids should differ across items.
        items.forEach {
            when (it) {
                is NutritionalInfoHeader -> {
                    add(NutritionalInfoHeaderModel_(onClickSelection).apply {
                        id(it.id)
                        model(it)
                    })
                }
                is NutritionalInfoValue -> {
                    add(NutritionalInfoValueModel_().apply {
                        id(it.id)
                        model(it)
                    })
                }
                is NutritionalInfoFooter -> {
                    add(NutritionalInfoFooterModel_(onClickInfo).apply {
                        id(it.id)
                        model(it)
                    })
                }
                else -> Unit
            }
        }
    }
}
