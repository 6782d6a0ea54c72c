/*
 * Supplies GetCampaignByCampaignIdUseCase through Dagger's Factory interface. The single
 * CouponRepository provider is stored at construction. Each get() reads it once and passes the
 * repository to newInstance, which builds a new use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.mcdonalds.core.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignByCampaignIdUseCase_Factory implements Factory<GetCampaignByCampaignIdUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public GetCampaignByCampaignIdUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public GetCampaignByCampaignIdUseCase get() {
    return newInstance(couponRepositoryProvider.get());
  }

  public static GetCampaignByCampaignIdUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new GetCampaignByCampaignIdUseCase_Factory(couponRepositoryProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository.
   */
  public static GetCampaignByCampaignIdUseCase newInstance(CouponRepository couponRepository) {
    return new GetCampaignByCampaignIdUseCase(couponRepository);
  }
}
