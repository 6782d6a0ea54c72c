/*
 * Supplies LoyaltyCacheData straight from LoyaltyModule, with no inputs. Each get calls the module
 * method again, and a null result is rejected with NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.torravio.domain.loyalty.LoyaltyCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideLoyaltyCacheDataFactory implements Factory<LoyaltyCacheData> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideLoyaltyCacheDataFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyCacheData get() {
    return provideLoyaltyCacheData(module);
  }

  public static LoyaltyModule_ProvideLoyaltyCacheDataFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideLoyaltyCacheDataFactory(module);
  }

  // Usable without a factory instance when only the module is at hand.
  public static LoyaltyCacheData provideLoyaltyCacheData(LoyaltyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCacheData());
  }
}
