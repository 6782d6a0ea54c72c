/*
 * Constructs LoyaltyQRViewModel from a user-retrieval use case and a loyalty-points use case, each
 * pulled from its Provider only when get() is called. The static newInstance holds the only
 * constructor call, so a change to the view model's constructor needs matching edits there and in
 * get().
 */
package com.norvevex.mcdonalds.loyalty_ui.qr;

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

  @Override
  public LoyaltyQRViewModel get() {
    // Arguments are resolved left to right, the user use case before the points use case, and each
    // call builds a new view model.
    return newInstance(getUserProvider.get(), getLoyaltyPointsProvider.get());
  }

  public static LoyaltyQRViewModel_Factory create(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyPointsProvider) {
    return new LoyaltyQRViewModel_Factory(getUserProvider, getLoyaltyPointsProvider);
  }

  public static LoyaltyQRViewModel newInstance(RetrieveUserUseCase getUser,
      GetLoyaltyUserPointsUseCase getLoyaltyPoints) {
    return new LoyaltyQRViewModel(getUser, getLoyaltyPoints);
  }
}
