/*
 * Supplies the File used as the orders cache location, computed by OrdersCacheModule's
 * providesOrdersCacheFile from an Android Context. get() resolves the Context first and calls the
 * module each time, while the static method serves callers that already have a Context.
 */
package com.norvevex.mcdonalds.response_orders.di.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCacheModule_ProvidesOrdersCacheFileFactory implements Factory<File> {
  private final OrdersCacheModule module;

  // Provider of the Context the module reads to pick the file; its value is not kept between
  // calls.
  private final Provider<Context> contextProvider;

  public OrdersCacheModule_ProvidesOrdersCacheFileFactory(OrdersCacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesOrdersCacheFile(module, contextProvider.get());
  }

  public static OrdersCacheModule_ProvidesOrdersCacheFileFactory create(OrdersCacheModule module,
      Provider<Context> contextProvider) {
    return new OrdersCacheModule_ProvidesOrdersCacheFileFactory(module, contextProvider);
  }

  public static File providesOrdersCacheFile(OrdersCacheModule instance, Context context) {
    // A null File from the module raises NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesOrdersCacheFile(context));
  }
}
