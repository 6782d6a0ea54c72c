/*
 * Provides ObtainAllCouponsUseCase objects for Dagger by combining a CouponRepository provider
 * with a DistanceUtil provider. Both stay unresolved until get, which fetches one of each and
 * builds a new use case. create returns a factory, and newInstance returns a use case built
 * directly.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.domain.utils.DistanceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainAllCouponsUseCase_Factory implements Factory<ObtainAllCouponsUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  /**
   * DistanceUtil is supplied the same way as the repository, so the provider, not this class,
   * decides whether instances are shared.
   */
  private final Provider<DistanceUtil> distanceUtilProvider;

  public ObtainAllCouponsUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.distanceUtilProvider = distanceUtilProvider;
  }

  @Override
  public ObtainAllCouponsUseCase get() {
    return new ObtainAllCouponsUseCase(
        couponRepositoryProvider.get(), distanceUtilProvider.get());
  }

  public static ObtainAllCouponsUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DistanceUtil> distanceUtilProvider) {
    return new ObtainAllCouponsUseCase_Factory(couponRepositoryProvider, distanceUtilProvider);
  }

  public static ObtainAllCouponsUseCase newInstance(
      CouponRepository couponRepository, DistanceUtil distanceUtil) {
    return new ObtainAllCouponsUseCase(couponRepository, distanceUtil);
  }
}
