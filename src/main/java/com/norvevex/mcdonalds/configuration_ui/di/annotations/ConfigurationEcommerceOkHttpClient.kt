/*
 * Qualifier annotation, kept at runtime, that distinguishes injection bindings which share the
 * same type.
 */
package com.norvevex.mcdonalds.configuration_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ConfigurationEcommerceOkHttpClient
