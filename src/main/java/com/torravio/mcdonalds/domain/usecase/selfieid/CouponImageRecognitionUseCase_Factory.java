/*
 * Builds CouponImageRecognitionUseCase objects for Dagger from three providers: the cloud, coupon
 * and user repositories. The constructor and create() store these providers unchanged, and none is
 * read until get() runs, so building the factory builds no repository. newInstance() offers the
 * same construction for callers that already have all three objects.
 */
package com.torravio.mcdonalds.domain.usecase.selfieid;

import com.torravio.mcdonalds.domain.repository.CloudRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponImageRecognitionUseCase_Factory implements Factory<CouponImageRecognitionUseCase> {
  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CouponImageRecognitionUseCase_Factory(
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call queries the cloud, coupon and user providers in that order, then builds a new use
   * case. The argument order matches the use case constructor's parameters, so any change to that
   * constructor must be mirrored here and in newInstance().
   */
  @Override
  public CouponImageRecognitionUseCase get() {
    return new CouponImageRecognitionUseCase(cloudRepositoryProvider.get(), couponRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CouponImageRecognitionUseCase_Factory create(
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CouponImageRecognitionUseCase_Factory(cloudRepositoryProvider, couponRepositoryProvider, userRepositoryProvider);
  }

  public static CouponImageRecognitionUseCase newInstance(
      CloudRepository cloudRepository, CouponRepository couponRepository,
      UserRepository userRepository) {
    return new CouponImageRecognitionUseCase(cloudRepository, couponRepository, userRepository);
  }
}
