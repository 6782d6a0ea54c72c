/*
 * Qualifier annotation, kept at runtime, that separates same-typed injection bindings.
 */
package com.norvevex.mcdonalds.catalog_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CatalogEndpoint
