/*
 * Supplies the okhttp3 Cache for orders: get() takes a File from orderCacheFileProvider and hands
 * it to OrdersCacheModule's providesOrdersCache, which decides how the cache uses that file. The
 * File is resolved before the module is called, on every get() call.
 */
package com.norvevex.mcdonalds.response_orders.di.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCacheModule_ProvidesOrdersCacheFactory implements Factory<Cache> {
  private final OrdersCacheModule module;

  // Any Provider of File bound for the order cache location; its File is passed unchanged to the
  // module.
  private final Provider<File> orderCacheFileProvider;

  public OrdersCacheModule_ProvidesOrdersCacheFactory(OrdersCacheModule module,
      Provider<File> orderCacheFileProvider) {
    this.module = module;
    this.orderCacheFileProvider = orderCacheFileProvider;
  }

  @Override
  public Cache get() {
    return providesOrdersCache(module, orderCacheFileProvider.get());
  }

  public static OrdersCacheModule_ProvidesOrdersCacheFactory create(OrdersCacheModule module,
      Provider<File> orderCacheFileProvider) {
    return new OrdersCacheModule_ProvidesOrdersCacheFactory(module, orderCacheFileProvider);
  }

  public static Cache providesOrdersCache(OrdersCacheModule instance, File orderCacheFile) {
    // Throws NullPointerException if the module returns a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.providesOrdersCache(orderCacheFile));
  }
}
