/*
 * Supplies PromotionCacheData from PromotionsDataModule, with no dependency other than the module
 * captured at construction; the static providesPromotionCacheData makes the actual call.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PromotionsDataModule.providesPromotionCacheData.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsDataModule_ProvidesPromotionCacheDataFactory implements Factory<com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData> {
  private final PromotionsDataModule module;

  public PromotionsDataModule_ProvidesPromotionCacheDataFactory(PromotionsDataModule module) {
    this.module = module;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData get() {
    // Nothing is cached here, so each get() reaches the module again, and any sharing is decided
    // outside this factory.
    return providesPromotionCacheData(module);
  }

  public static PromotionsDataModule_ProvidesPromotionCacheDataFactory create(PromotionsDataModule module) {
    return new PromotionsDataModule_ProvidesPromotionCacheDataFactory(module);
  }

  public static com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData providesPromotionCacheData(PromotionsDataModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPromotionCacheData());
  }
}
