/*
 * Qualifier annotation, kept at runtime, that tells apart injection bindings sharing one type.
 */
package com.norvevex.mcdonalds.core_ui.di.annotations.cache

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OrdersEcommerceCache
