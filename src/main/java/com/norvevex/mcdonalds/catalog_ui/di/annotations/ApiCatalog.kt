package com.norvevex.mcdonalds.catalog_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for an injectable resource that belongs to the catalog API.
 */
@Qualifier @Retention(AnnotationRetention.RUNTIME)
annotation class ApiCatalog
