/*
 * Builds ObtainCouponSavedUseCase for Dagger from providers of the coupon and configuration
 * repositories. The constructor and create just store them. Each get call asks both providers for
 * a value and returns a new use case, and newInstance does the same from repositories passed in
 * directly.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainCouponSavedUseCase_Factory implements Factory<ObtainCouponSavedUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ObtainCouponSavedUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ObtainCouponSavedUseCase get() {
    // Resolution happens here on every call, so a provider failure shows up only when a use case
    // is requested, not when the factory is made.
    return new ObtainCouponSavedUseCase(
        couponRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ObtainCouponSavedUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ObtainCouponSavedUseCase_Factory(couponRepositoryProvider, configRepositoryProvider);
  }

  public static ObtainCouponSavedUseCase newInstance(
      CouponRepository couponRepository, ConfigRepository configRepository) {
    return new ObtainCouponSavedUseCase(couponRepository, configRepository);
  }
}
