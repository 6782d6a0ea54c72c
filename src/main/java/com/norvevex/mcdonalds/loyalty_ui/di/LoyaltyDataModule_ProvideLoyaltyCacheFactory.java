/*
 * Supplies LoyaltyUserCache directly from the module's provideLoyaltyCache, which takes no inputs.
 * Each get() makes a fresh call, and a null result is rejected with a NullPointerException.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyUserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDataModule_ProvideLoyaltyCacheFactory implements Factory<LoyaltyUserCache> {
  private final LoyaltyDataModule module;

  public LoyaltyDataModule_ProvideLoyaltyCacheFactory(LoyaltyDataModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyUserCache get() {
    // This routes through the static method, so get() and direct callers of provideLoyaltyCache
    // share one null check.
    return provideLoyaltyCache(module);
  }

  public static LoyaltyDataModule_ProvideLoyaltyCacheFactory create(LoyaltyDataModule module) {
    return new LoyaltyDataModule_ProvideLoyaltyCacheFactory(module);
  }

  public static LoyaltyUserCache provideLoyaltyCache(LoyaltyDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCache());
  }
}
