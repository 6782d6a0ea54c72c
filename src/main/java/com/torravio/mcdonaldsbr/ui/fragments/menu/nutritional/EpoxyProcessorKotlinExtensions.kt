/*
 * Adds Kotlin DSL entry points to Epoxy's ModelCollector for three nutritional info models. Each
 * function builds a model, runs the caller's builder block on it, then adds it to the collector.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import com.airbnb.epoxy.ModelCollector

/**
 * The click callback is noinline because it is stored in the model's constructor rather than
 * called inline.
 */
inline fun ModelCollector.nutritionalInfoFooter(
  noinline onClickInfoExtra: (String?) -> Unit,
  modelInitializer: NutritionalInfoFooterModelBuilder.() -> Unit
) {
  add(NutritionalInfoFooterModel_(onClickInfoExtra).apply(modelInitializer))
}

inline fun ModelCollector.nutritionalInfoHeader(
  noinline onClickSelection: (List<String>?) -> Unit,
  modelInitializer: NutritionalInfoHeaderModelBuilder.() -> Unit
) {
  add(NutritionalInfoHeaderModel_(onClickSelection).apply(modelInitializer))
}

/**
 * Unlike the other two builders, this model takes no constructor callback.
 */
inline fun ModelCollector.nutritionalInfoValue(modelInitializer: NutritionalInfoValueModelBuilder.() -> Unit
) {
  add(NutritionalInfoValueModel_().apply(modelInitializer))
}
