/*
 * Supplies GetCampaignByIdUseCase objects to Dagger. The factory keeps one provider for
 * CouponRepository and one for Preferences. Each get() call takes a value from both and passes
 * them to newInstance, which runs the constructor. The static create method and the public
 * constructor build the same factory.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.mcdonalds.core.repository.CouponRepository;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignByIdUseCase_Factory implements Factory<GetCampaignByIdUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public GetCampaignByIdUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCampaignByIdUseCase get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // each binding is scoped. The repository comes first because that is the constructor's
    // parameter order.
    return newInstance(couponRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * The fully qualified javax.inject.Provider is the same type as the imported Provider, so this
   * takes exactly what the constructor takes.
   */
  public static GetCampaignByIdUseCase_Factory create(
      javax.inject.Provider<CouponRepository> couponRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new GetCampaignByIdUseCase_Factory(couponRepositoryProvider, preferencesProvider);
  }

  public static GetCampaignByIdUseCase newInstance(CouponRepository couponRepository,
      Preferences preferences) {
    return new GetCampaignByIdUseCase(couponRepository, preferences);
  }
}
