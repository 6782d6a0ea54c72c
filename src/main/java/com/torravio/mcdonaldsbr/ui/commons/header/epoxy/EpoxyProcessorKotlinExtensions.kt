/*
 * Each function adds one header row: it creates a fresh underscored model, runs the caller's block
 * on it to set id and data, then adds it to the collector. Rows therefore appear in call order.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.methodContentHeader(modelInitializer: MethodContentHeaderModelBuilder.() -> Unit) {
    add(MethodContentHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.scheduleContentHeader(modelInitializer: ScheduleContentHeaderModelBuilder.() -> Unit) {
    add(ScheduleContentHeaderModel_().apply(modelInitializer))
}

inline fun ModelCollector.titleContentHeader(modelInitializer: TitleContentHeaderModelBuilder.() -> Unit) {
    add(TitleContentHeaderModel_().apply(modelInitializer))
}
