/*
 * Qualifier annotation, kept at runtime, that tells apart injection bindings sharing one type.
 */
package com.norvevex.mcdonalds.configuration_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ConfigurationEcommerceEndpoint
