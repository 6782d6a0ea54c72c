/*
 * Supplies ObtainDetailCouponUseCase for Dagger from three providers: CouponRepository,
 * UserRepository and Preferences. They are stored untouched at construction. get resolves each one
 * and passes them to the use case constructor, so every call returns a separate object. create is
 * a static path to the factory, and newInstance is a path to the use case that skips the
 * providers.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainDetailCouponUseCase_Factory
    implements Factory<ObtainDetailCouponUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Preferences comes from the domain settings package rather than the repository package, but it
   * is injected the same way.
   */
  private final Provider<Preferences> preferencesProvider;

  public ObtainDetailCouponUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObtainDetailCouponUseCase get() {
    // The three types are distinct, so a mistaken argument order here would fail to compile.
    return new ObtainDetailCouponUseCase(
        couponRepositoryProvider.get(), userRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ObtainDetailCouponUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ObtainDetailCouponUseCase_Factory(
        couponRepositoryProvider, userRepositoryProvider, preferencesProvider);
  }

  public static ObtainDetailCouponUseCase newInstance(
      CouponRepository couponRepository,
      UserRepository userRepository,
      Preferences preferences) {
    return new ObtainDetailCouponUseCase(couponRepository, userRepository, preferences);
  }
}
