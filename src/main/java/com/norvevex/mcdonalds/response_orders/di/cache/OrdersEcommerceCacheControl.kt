/*
 * Qualifier that tags the CacheControl provided by OrdersCacheControl, so injection points can
 * request it.
 */
package com.norvevex.mcdonalds.response_orders.di.cache

import javax.inject.Qualifier

@Qualifier
annotation class OrdersEcommerceCacheControl
