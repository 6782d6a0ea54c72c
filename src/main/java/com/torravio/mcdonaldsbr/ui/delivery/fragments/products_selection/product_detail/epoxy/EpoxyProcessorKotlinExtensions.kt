/*
 * Builder functions that let an Epoxy controller declare the product detail rows inline. Each one
 * constructs the underscore subclass of a row model with its callback. It then runs the caller's
 * block on that model to set the id and data, and adds the model to the receiving ModelCollector.
 * ProductCustomizeController uses selectableOption, quantityOption and optionGroupTitle this way.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import com.airbnb.epoxy.ModelCollector
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.QuantityOption
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.SelectableOption

/**
 * A Kotlin type-safe builder for [CustomOptionsModel]
 */
inline fun ModelCollector.customOptions(
  noinline onCustomizeOptions: () -> Unit,
  modelInitializer: CustomOptionsModelBuilder.() -> Unit
) {
  // The callback is noinline because it is stored in the model's constructor, while
  // modelInitializer is inlined. The block is applied before add, so the model is fully set up
  // when it is collected.
  add(CustomOptionsModel_(onCustomizeOptions).apply(modelInitializer))
}

/**
 * A Kotlin type-safe builder for [OptionGroupModel]
 */
inline fun ModelCollector.optionGroup(
  noinline onOptionSelected: (OptionItem) -> Unit,
  modelInitializer: OptionGroupModelBuilder.() -> Unit
) {
  // Same pattern; this selection callback is the one the group hands to its nested adapter.
  add(OptionGroupModel_(onOptionSelected).apply(modelInitializer))
}

/**
 * A Kotlin type-safe builder for [OptionGroupTitleModel]
 */
inline fun ModelCollector.optionGroupTitle(modelInitializer: OptionGroupTitleModelBuilder.() -> Unit) {
  add(OptionGroupTitleModel_().apply(modelInitializer))
}

/**
 * A Kotlin type-safe builder for [ProductOverviewModel]
 */
inline fun ModelCollector.productOverview(
  noinline onQuantityChanged: (Int) -> Unit,
  modelInitializer: ProductOverviewModelBuilder.() -> Unit
) {
  add(ProductOverviewModel_(onQuantityChanged).apply(modelInitializer))
}

/**
 * A Kotlin type-safe builder for [QuantityOptionModel]
 */
inline fun ModelCollector.quantityOption(
  noinline onQuantityChanged: (QuantityOption, Int) -> Unit,
  modelInitializer: QuantityOptionModelBuilder.() -> Unit
) {
  add(QuantityOptionModel_(onQuantityChanged).apply(modelInitializer))
}

/**
 * A Kotlin type-safe builder for [SelectableOptionModel]
 */
inline fun ModelCollector.selectableOption(
  noinline onSelected: (SelectableOption) -> Unit,
  modelInitializer: SelectableOptionModelBuilder.() -> Unit
) {
  add(SelectableOptionModel_(onSelected).apply(modelInitializer))
}
