/*
 * Builds DeleteCouponUseCase objects for Dagger from a CouponRepository provider. The provider is
 * resolved anew on each get call, so every call returns a distinct use case. newInstance takes the
 * repository directly.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCouponUseCase_Factory implements Factory<DeleteCouponUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public DeleteCouponUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public DeleteCouponUseCase get() {
    // The provider decides whether the repository is shared across use cases or created fresh each
    // time.
    return new DeleteCouponUseCase(couponRepositoryProvider.get());
  }

  public static DeleteCouponUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new DeleteCouponUseCase_Factory(couponRepositoryProvider);
  }

  public static DeleteCouponUseCase newInstance(CouponRepository couponRepository) {
    return new DeleteCouponUseCase(couponRepository);
  }
}
