/*
 * Supplies RetrieveSavedCouponUseCase objects to Dagger. The factory stores providers for
 * CouponRepository, UserRepository and DatabaseRepository. On each get() call it reads all three
 * and passes them to newInstance, which runs the constructor. The static create method builds the
 * same factory as the constructor. Unlike the detail-coupon factory, the user repository comes
 * second here and the database repository third.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSavedCouponUseCase_Factory implements Factory<RetrieveSavedCouponUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<UserRepository> newUserRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public RetrieveSavedCouponUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> newUserRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.newUserRepositoryProvider = newUserRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  /**
   * Every call reads the three providers afresh. Whether the use case shares repository instances
   * with other objects depends on the scope of each binding.
   */
  @Override
  public RetrieveSavedCouponUseCase get() {
    // The argument order must match the constructor: coupon repository, user repository, then
    // database repository. The types differ, so a swapped order would fail to compile rather than
    // mix them up at run time.
    return newInstance(couponRepositoryProvider.get(), newUserRepositoryProvider.get(), databaseRepositoryProvider.get());
  }

  public static RetrieveSavedCouponUseCase_Factory create(
      javax.inject.Provider<CouponRepository> couponRepositoryProvider,
      javax.inject.Provider<UserRepository> newUserRepositoryProvider,
      javax.inject.Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new RetrieveSavedCouponUseCase_Factory(couponRepositoryProvider, newUserRepositoryProvider, databaseRepositoryProvider);
  }

  /**
   * Builds from ready values without providers, using the same argument order as get().
   */
  public static RetrieveSavedCouponUseCase newInstance(CouponRepository couponRepository,
      UserRepository newUserRepository, DatabaseRepository databaseRepository) {
    return new RetrieveSavedCouponUseCase(couponRepository, newUserRepository, databaseRepository);
  }
}
