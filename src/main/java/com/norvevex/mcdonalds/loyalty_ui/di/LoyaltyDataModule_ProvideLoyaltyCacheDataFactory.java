/*
 * Supplies LoyaltyCacheData by calling the module's provideLoyaltyCacheData, which takes no
 * inputs. The factory keeps no instance of its own, so each get() runs that module method again. A
 * null result is rejected instead of being injected.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDataModule_ProvideLoyaltyCacheDataFactory implements Factory<LoyaltyCacheData> {
  private final LoyaltyDataModule module;

  public LoyaltyDataModule_ProvideLoyaltyCacheDataFactory(LoyaltyDataModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyCacheData get() {
    return provideLoyaltyCacheData(module);
  }

  public static LoyaltyDataModule_ProvideLoyaltyCacheDataFactory create(LoyaltyDataModule module) {
    return new LoyaltyDataModule_ProvideLoyaltyCacheDataFactory(module);
  }

  public static LoyaltyCacheData provideLoyaltyCacheData(LoyaltyDataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents never receive a null cache-data object through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCacheData());
  }
}
