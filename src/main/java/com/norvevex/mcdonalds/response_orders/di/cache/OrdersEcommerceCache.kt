/*
 * Qualifier with Kotlin's default runtime retention, selecting one of several same-typed bindings.
 */
package com.norvevex.mcdonalds.response_orders.di.cache

import javax.inject.Qualifier

@Qualifier
annotation class OrdersEcommerceCache
