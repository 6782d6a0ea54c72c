/*
 * Qualifier that marks the header Interceptor used only by the menu-section CloudFront client.
 */
package com.norvevex.mcdonalds.catalog_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier @Retention(AnnotationRetention.RUNTIME)
annotation class HeadersInterceptorMenuSectionCloudFront
