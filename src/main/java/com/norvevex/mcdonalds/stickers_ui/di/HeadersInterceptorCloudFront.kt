/*
 * Qualifier that separates the stickers headers Interceptor from any other Interceptor binding.
 */
package com.norvevex.mcdonalds.stickers_ui.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class HeadersInterceptorCloudFront
