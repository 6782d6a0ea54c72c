/*
 * Dagger qualifier that pairs the OrdersEcommerceApi binding with the parameters requesting it.
 */
package com.norvevex.mcdonalds.orders_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
annotation class OrdersEcommerceApi
