/*
 * Supplies ObtainDetailCouponUseCase objects to Dagger. The factory holds three providers:
 * CouponRepository, DatabaseRepository and UserRepository. On each get() call it takes one value
 * from each provider and passes them to newInstance, which calls the constructor. The create
 * method is a static route to the same constructor. Argument order is coupon repository, database
 * repository, then user repository throughout.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainDetailCouponUseCase_Factory implements Factory<ObtainDetailCouponUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Despite the "new" in its name, this provider yields the ordinary UserRepository type. It is
   * the third argument everywhere in this class.
   */
  private final Provider<UserRepository> newUserRepositoryProvider;

  public ObtainDetailCouponUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<UserRepository> newUserRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.newUserRepositoryProvider = newUserRepositoryProvider;
  }

  @Override
  public ObtainDetailCouponUseCase get() {
    // The three providers are read on every call, in constructor order. If one get() throws, the
    // exception reaches the caller and no use case is built.
    return newInstance(couponRepositoryProvider.get(), databaseRepositoryProvider.get(), newUserRepositoryProvider.get());
  }

  public static ObtainDetailCouponUseCase_Factory create(
      javax.inject.Provider<CouponRepository> couponRepositoryProvider,
      javax.inject.Provider<DatabaseRepository> databaseRepositoryProvider,
      javax.inject.Provider<UserRepository> newUserRepositoryProvider) {
    return new ObtainDetailCouponUseCase_Factory(couponRepositoryProvider, databaseRepositoryProvider, newUserRepositoryProvider);
  }

  /**
   * Skips the providers and builds from ready values. Tests or other wiring can use this without
   * wrapping each dependency in a Provider.
   */
  public static ObtainDetailCouponUseCase newInstance(CouponRepository couponRepository,
      DatabaseRepository databaseRepository, UserRepository newUserRepository) {
    return new ObtainDetailCouponUseCase(couponRepository, databaseRepository, newUserRepository);
  }
}
