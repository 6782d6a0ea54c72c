/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings sharing one type.
 */
package com.norvevex.mcdonalds.orders_ui.di.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OrdersEcommerceEndpoint
