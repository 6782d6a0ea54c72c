/*
 * Produces ObtainGeneratedCouponsUseCase objects for Dagger from a CouponRepository provider and a
 * ConfigRepository provider. Neither is resolved until get, which pulls one value from each and
 * constructs a new use case per call. create wraps the providers into a factory, and newInstance
 * builds directly from repositories.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainGeneratedCouponsUseCase_Factory
    implements Factory<ObtainGeneratedCouponsUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ObtainGeneratedCouponsUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ObtainGeneratedCouponsUseCase get() {
    return new ObtainGeneratedCouponsUseCase(
        couponRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ObtainGeneratedCouponsUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ObtainGeneratedCouponsUseCase_Factory(
        couponRepositoryProvider, configRepositoryProvider);
  }

  /**
   * This takes resolved dependencies, so no provider lookup occurs and the caller decides where
   * the repositories come from.
   */
  public static ObtainGeneratedCouponsUseCase newInstance(
      CouponRepository couponRepository, ConfigRepository configRepository) {
    return new ObtainGeneratedCouponsUseCase(couponRepository, configRepository);
  }
}
