/*
 * Adds builder helpers on ModelCollector that construct each generated Epoxy model with its
 * constructor callbacks, run the caller's block to set attributes, then add the model to the
 * collector.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import com.airbnb.epoxy.ModelCollector
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItemProduct

fun ModelCollector.optionGroup(
  onOptionSelected: (OptionItemProduct) -> Unit,
  modelInitializer: OptionGroupModelBuilder.() -> Unit) {
  // apply runs the initializer before add, so attributes are already set when the model is added.
  add(OptionGroupModel_(onOptionSelected).apply(modelInitializer))
}

fun ModelCollector.customOptions(
  onCustomizeOptions: () -> Unit,
  modelInitializer: CustomOptionsModelBuilder.() -> Unit) {
  add(CustomOptionsModel_(onCustomizeOptions).apply(modelInitializer))
}

fun ModelCollector.productOverview(
  onQuantityChanged: (Int) -> Unit,
  onAdvanceSaleClicked: (String) -> Unit,
  onClickUrl: (String) -> Unit,
  modelInitializer: ProductOverviewModelBuilder.() -> Unit) {
  // The three callbacks are passed by position, so their order must match the model constructor.
  add(ProductOverviewModel_(onQuantityChanged, onAdvanceSaleClicked, onClickUrl).apply(modelInitializer))
}
