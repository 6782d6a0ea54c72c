/*
 * Qualifier that separates the menu-section CloudFront endpoint string from other injected
 * strings.
 */
package com.norvevex.mcdonalds.catalog_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier @Retention(AnnotationRetention.RUNTIME)
annotation class EndpointMenuSectionCloudFront
