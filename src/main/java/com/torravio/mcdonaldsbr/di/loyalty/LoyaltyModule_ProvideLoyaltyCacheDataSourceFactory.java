/*
 * Supplies a LoyaltyCacheDataSource. get resolves LoyaltyCacheData from its provider, then the
 * static helper passes it to LoyaltyModule.provideLoyaltyCacheDataSource and throws
 * NullPointerException if the module returns null.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.torravio.data.loyalty.LoyaltyCacheDataSource;
import com.torravio.domain.loyalty.LoyaltyCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideLoyaltyCacheDataSourceFactory implements Factory<LoyaltyCacheDataSource> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyCacheData> loyaltyCacheDataProvider;

  public LoyaltyModule_ProvideLoyaltyCacheDataSourceFactory(LoyaltyModule module,
      Provider<LoyaltyCacheData> loyaltyCacheDataProvider) {
    this.module = module;
    this.loyaltyCacheDataProvider = loyaltyCacheDataProvider;
  }

  @Override
  public LoyaltyCacheDataSource get() {
    // The cache data is resolved anew on each call, since this class stores neither it nor the
    // built data source.
    return provideLoyaltyCacheDataSource(module, loyaltyCacheDataProvider.get());
  }

  public static LoyaltyModule_ProvideLoyaltyCacheDataSourceFactory create(LoyaltyModule module,
      Provider<LoyaltyCacheData> loyaltyCacheDataProvider) {
    return new LoyaltyModule_ProvideLoyaltyCacheDataSourceFactory(module, loyaltyCacheDataProvider);
  }

  public static LoyaltyCacheDataSource provideLoyaltyCacheDataSource(LoyaltyModule instance,
      LoyaltyCacheData loyaltyCacheData) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCacheDataSource(loyaltyCacheData));
  }
}
