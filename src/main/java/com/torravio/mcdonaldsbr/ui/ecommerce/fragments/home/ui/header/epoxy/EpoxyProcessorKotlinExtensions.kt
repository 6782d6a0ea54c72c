/*
 * Kotlin builder helpers that create a header model, run the caller's initializer on it and then
 * add it to the collector, so its attributes are set before it is added.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.methodContentHeader(modelInitializer: MethodContentHeaderModelBuilder.() -> Unit) {
  add(MethodContentHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.scheduleContentHeader(modelInitializer: ScheduleContentHeaderModelBuilder.() -> Unit) {
  add(ScheduleContentHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.titleContentHeader(modelInitializer: TitleContentHeaderModelBuilder.() -> Unit) {
  add(TitleContentHeaderModel_().apply { modelInitializer() })
}
