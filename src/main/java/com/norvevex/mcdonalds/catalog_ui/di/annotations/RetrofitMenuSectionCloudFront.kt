/*
 * Qualifier that separates the menu-section CloudFront Retrofit instance from other Retrofit
 * bindings.
 */
package com.norvevex.mcdonalds.catalog_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier @Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitMenuSectionCloudFront
