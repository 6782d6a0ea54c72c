/*
 * Adds the combo rows to an Epoxy ModelCollector by building the generated model classes, which
 * take the click callbacks as constructor arguments. The caller's lambda then sets the id and data
 * before the model is added.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.comboFooter(
    onInfoClick: () -> Unit,
    modelInitializer: ComboFooterModelBuilder.() -> Unit
) {
    // apply runs the initializer first, so the id and model are set before add. Epoxy needs an id
    // on every model it adds.
    add(ComboFooterModel_(onInfoClick).apply { modelInitializer() })
}

fun ModelCollector.comboHeader(modelInitializer: ComboHeaderModelBuilder.() -> Unit) {
    add(ComboHeaderModel_().apply { modelInitializer() })
}

fun ModelCollector.comboItemPage(
    onItemClick: (comboId: String?, item: Int) -> Unit,
    modelInitializer: ComboItemPageModelBuilder.() -> Unit
) {
    add(ComboItemPageModel_(onItemClick).apply { modelInitializer() })
}
