/*
 * Qualifier that marks the String binding used as the stickers base URL.
 */
package com.norvevex.mcdonalds.stickers_ui.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class EndpointCloudFront
