/*
 * Qualifier that marks the OkHttpClient built with the stickers headers interceptor and 30-second
 * timeouts.
 */
package com.norvevex.mcdonalds.stickers_ui.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OkHttpClientCloudFront
