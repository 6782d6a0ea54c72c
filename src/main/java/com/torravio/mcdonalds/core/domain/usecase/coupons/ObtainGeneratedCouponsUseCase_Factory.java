/*
 * Produces ObtainGeneratedCouponsUseCase instances from a coupon repository provider and a
 * database repository provider. Both are stored as given and resolved only inside get(), which
 * passes them to newInstance, the one place that calls the use-case constructor.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainGeneratedCouponsUseCase_Factory
    implements Factory<ObtainGeneratedCouponsUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public ObtainGeneratedCouponsUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  /**
   * A new use case is built on every call; only the providers' own scoping decides whether the two
   * repositories are shared between those instances.
   */
  @Override
  public ObtainGeneratedCouponsUseCase get() {
    return newInstance(couponRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static ObtainGeneratedCouponsUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new ObtainGeneratedCouponsUseCase_Factory(couponRepositoryProvider,
        databaseRepositoryProvider);
  }

  /** Proxies {@link ObtainGeneratedCouponsUseCase#ObtainGeneratedCouponsUseCase} */
  public static ObtainGeneratedCouponsUseCase newInstance(CouponRepository couponRepository,
      DatabaseRepository databaseRepository) {
    // The argument order matches the use-case constructor: coupon repository first, database
    // repository second.
    return new ObtainGeneratedCouponsUseCase(couponRepository, databaseRepository);
  }
}
