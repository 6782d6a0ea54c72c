/*
 * Creates LoyaltyQRViewModel from a RetrieveUserUseCase and a GetLoyaltyUserPointsUseCase. get()
 * takes one of each from its providers and forwards them to newInstance. newInstance calls the
 * constructor with the user use case first.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr;

import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyQRViewModel_Factory implements Factory<LoyaltyQRViewModel> {
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetLoyaltyUserPointsUseCase> getLoyaltyPointsProvider;

  public LoyaltyQRViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyPointsProvider) {
    this.getUserProvider = getUserProvider;
    this.getLoyaltyPointsProvider = getLoyaltyPointsProvider;
  }

  /**
   * Builds a fresh view model on every call, since both providers are queried each time and
   * nothing is cached here.
   */
  @Override
  public LoyaltyQRViewModel get() {
    return newInstance(getUserProvider.get(), getLoyaltyPointsProvider.get());
  }

  public static LoyaltyQRViewModel_Factory create(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyPointsProvider) {
    return new LoyaltyQRViewModel_Factory(getUserProvider, getLoyaltyPointsProvider);
  }

  /**
   * Lets callers construct the view model directly from ready use cases, without any Provider.
   */
  public static LoyaltyQRViewModel newInstance(RetrieveUserUseCase getUser,
      GetLoyaltyUserPointsUseCase getLoyaltyPoints) {
    return new LoyaltyQRViewModel(getUser, getLoyaltyPoints);
  }
}
