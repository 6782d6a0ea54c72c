/*
 * Builds DeleteCouponUseCase objects from three Providers for the coupon, user and database
 * repositories. create() and the constructor just keep the providers; get() resolves each one at
 * call time and forwards the results to newInstance, which runs the use-case constructor, so every
 * get() returns a fresh use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.identity_manager.repository.UserRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCouponUseCase_Factory implements Factory<DeleteCouponUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<UserRepository> newUserRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public DeleteCouponUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> newUserRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.newUserRepositoryProvider = newUserRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  /**
   * The three providers are resolved left to right in the order the use-case constructor expects;
   * all three types differ, so a reordering would not compile.
   */
  @Override
  public DeleteCouponUseCase get() {
    return newInstance(couponRepositoryProvider.get(), newUserRepositoryProvider.get(),
        databaseRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it lets callers build the factory without writing new.
   */
  public static DeleteCouponUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> newUserRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new DeleteCouponUseCase_Factory(couponRepositoryProvider, newUserRepositoryProvider,
        databaseRepositoryProvider);
  }

  /** Proxies {@link DeleteCouponUseCase#DeleteCouponUseCase} */
  public static DeleteCouponUseCase newInstance(CouponRepository couponRepository,
      UserRepository newUserRepository, DatabaseRepository databaseRepository) {
    return new DeleteCouponUseCase(couponRepository, newUserRepository, databaseRepository);
  }
}
