/*
 * Supplies MainHeaderCacheData by forwarding the held CoreCacheModule to its
 * providesCartItemsAmountCacheData(). Needing no other binding, it is the first link of a chain:
 * the data source, repository and the get/set use case factories in this package each take the
 * previous link's type.
 */
package com.norvevex.mcdonalds.home_ui.di.header;

import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreCacheModule_ProvidesCartItemsAmountCacheDataFactory implements Factory<MainHeaderCacheData> {
  private final CoreCacheModule module;

  public CoreCacheModule_ProvidesCartItemsAmountCacheDataFactory(CoreCacheModule module) {
    this.module = module;
  }

  @Override
  public MainHeaderCacheData get() {
    return providesCartItemsAmountCacheData(module);
  }

  public static CoreCacheModule_ProvidesCartItemsAmountCacheDataFactory create(CoreCacheModule module) {
    return new CoreCacheModule_ProvidesCartItemsAmountCacheDataFactory(module);
  }

  /**
   * Fails with a NullPointerException instead of handing on null if the module method returns
   * null.
   */
  public static MainHeaderCacheData providesCartItemsAmountCacheData(CoreCacheModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartItemsAmountCacheData());
  }
}
