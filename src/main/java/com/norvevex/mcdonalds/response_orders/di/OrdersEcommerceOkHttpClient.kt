/*
 * Qualifier with Kotlin's default runtime retention, marking which same-typed binding is injected.
 */
package com.norvevex.mcdonalds.response_orders.di

import javax.inject.Qualifier

@Qualifier
annotation class OrdersEcommerceOkHttpClient
