/*
 * Provides helpers for an Epoxy buildModels block that create a generated row model, run the
 * caller's builder lambda on it and add it to the collector in one call. The selectable and
 * quantity helpers also pass the row's callback into the model's constructor.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy

import com.airbnb.epoxy.ModelCollector
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.QuantityOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.SelectableOption

inline fun ModelCollector.optionGroupTitle(modelInitializer: OptionGroupTitleModelBuilder.() -> Unit) {
  add(OptionGroupTitleModel_().apply(modelInitializer))
}

/**
 * The callback is noinline because it is stored in the model object. apply runs the initializer
 * before add, so id and model are already set when the model is collected.
 */
inline fun ModelCollector.quantityOption(
  noinline onQuantityChanged: (QuantityOption, Int) -> Unit,
  modelInitializer: QuantityOptionModelBuilder.() -> Unit
) {
  add(QuantityOptionModel_(onQuantityChanged).apply(modelInitializer))
}

inline fun ModelCollector.selectableOption(
  noinline onSelected: (SelectableOption) -> Unit,
  modelInitializer: SelectableOptionModelBuilder.() -> Unit
) {
  add(SelectableOptionModel_(onSelected).apply(modelInitializer))
}
