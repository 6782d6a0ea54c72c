/*
 * Wires GetCampaignByIdUseCase for Dagger from a CouponRepository provider and a ConfigRepository
 * provider. Construction only stores them. get resolves both and passes them to the use case
 * constructor, producing a new object per call. newInstance does the same construction from
 * repositories the caller already holds.
 */
package com.torravio.mcdonalds.domain.usecase.coupons;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignByIdUseCase_Factory implements Factory<GetCampaignByIdUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetCampaignByIdUseCase_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetCampaignByIdUseCase get() {
    // The coupon repository goes first and the configuration repository second, matching the
    // constructor's parameter order.
    return new GetCampaignByIdUseCase(
        couponRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static GetCampaignByIdUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetCampaignByIdUseCase_Factory(couponRepositoryProvider, configRepositoryProvider);
  }

  public static GetCampaignByIdUseCase newInstance(
      CouponRepository couponRepository, ConfigRepository configRepository) {
    return new GetCampaignByIdUseCase(couponRepository, configRepository);
  }
}
