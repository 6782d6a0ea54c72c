/*
 * Creates OrderStatusDisplayBuilder instances from a single StringsProvider provider. get()
 * resolves that provider on every call and passes the result to newInstance, so each call yields a
 * new builder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common;

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusDisplayBuilder_Factory implements Factory<OrderStatusDisplayBuilder> {
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Stores the provider without calling it. A null provider only fails, with NullPointerException,
   * once get() runs.
   */
  public OrderStatusDisplayBuilder_Factory(Provider<StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public OrderStatusDisplayBuilder get() {
    return newInstance(stringsProvider.get());
  }

  public static OrderStatusDisplayBuilder_Factory create(
      Provider<StringsProvider> stringsProvider) {
    return new OrderStatusDisplayBuilder_Factory(stringsProvider);
  }

  public static OrderStatusDisplayBuilder newInstance(StringsProvider stringsProvider) {
    return new OrderStatusDisplayBuilder(stringsProvider);
  }
}
