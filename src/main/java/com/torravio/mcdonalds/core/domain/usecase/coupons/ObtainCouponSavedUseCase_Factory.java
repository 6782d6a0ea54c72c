/*
 * Supplies ObtainCouponSavedUseCase through Dagger's Factory interface by holding providers for
 * the coupon, config and user repositories. The constructor and the static create only store the
 * providers. Each get() then reads all three and passes them to newInstance, which calls the use
 * case constructor, so every call yields a new use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.CouponRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainCouponSavedUseCase_Factory implements Factory<ObtainCouponSavedUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ObtainCouponSavedUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObtainCouponSavedUseCase get() {
    // Argument order must match the newInstance signature: coupon, config, user. The three types
    // differ, so a swap fails to compile instead of silently wiring the wrong repository.
    return newInstance(couponRepositoryProvider.get(), configRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ObtainCouponSavedUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ObtainCouponSavedUseCase_Factory(couponRepositoryProvider, configRepositoryProvider, userRepositoryProvider);
  }

  public static ObtainCouponSavedUseCase newInstance(CouponRepository couponRepository,
      ConfigRepository configRepository, UserRepository userRepository) {
    return new ObtainCouponSavedUseCase(couponRepository, configRepository, userRepository);
  }
}
