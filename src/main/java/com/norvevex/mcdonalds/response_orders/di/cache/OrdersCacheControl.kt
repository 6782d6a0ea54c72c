/*
 * Dagger module that provides, under the OrdersEcommerceCacheControl qualifier, an OkHttp
 * CacheControl whose max-age is ten minutes, sent as max-age=600.
 */
package com.norvevex.mcdonalds.response_orders.di.cache

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl

@Module
class OrdersCacheControl {
  @OrdersEcommerceCacheControl
  @Provides
  fun provideCacheControl(): CacheControl =
    CacheControl.Builder()
      .maxAge(10, TimeUnit.MINUTES)
      .build()
}
