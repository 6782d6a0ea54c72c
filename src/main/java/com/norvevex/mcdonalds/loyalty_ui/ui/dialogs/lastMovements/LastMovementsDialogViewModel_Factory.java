/*
 * Assembles LastMovementsDialogViewModel from eight dependencies: a strings provider, five use
 * cases, an analytics manager and a SavedStateHandle. The constructor and create only store the
 * eight Providers, and nothing is resolved until get() runs. get() pulls one value from each
 * Provider and hands them to newInstance, which holds the only call to the view model constructor.
 * The constructor, create, get and newInstance all take the same eight values in the same
 * positional order, so adding or moving a dependency means changing all four together.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetUserLoyaltyLastMovementsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMovementsDialogViewModel_Factory implements Factory<LastMovementsDialogViewModel> {
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetUserLoyaltyLastMovementsUseCase> getLastMovementsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider;

  private final Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * The handle is resolved at each get() like the other dependencies, so the view model receives
   * whatever this Provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LastMovementsDialogViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<GetUserLoyaltyLastMovementsUseCase> getLastMovementsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stringsProvider = stringsProvider;
    this.getLastMovementsProvider = getLastMovementsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getPointsFlowProvider = getPointsFlowProvider;
    this.getLoyaltyUserPointsProvider = getLoyaltyUserPointsProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LastMovementsDialogViewModel get() {
    // The Providers are invoked left to right in parameter order. If one throws, the later
    // Providers are never called and no view model is built.
    return newInstance(stringsProvider.get(), getLastMovementsProvider.get(), screenViewEventUseCaseProvider.get(), analyticsManagerProvider.get(), getPointsFlowProvider.get(), getLoyaltyUserPointsProvider.get(), getLoyaltyConfigurationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and returns a fresh factory on every call.
   * Unlike the key factories, it keeps no shared instance, because each factory holds its own
   * Providers.
   */
  public static LastMovementsDialogViewModel_Factory create(
      Provider<StringsProvider> stringsProvider,
      Provider<GetUserLoyaltyLastMovementsUseCase> getLastMovementsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LastMovementsDialogViewModel_Factory(stringsProvider, getLastMovementsProvider, screenViewEventUseCaseProvider, analyticsManagerProvider, getPointsFlowProvider, getLoyaltyUserPointsProvider, getLoyaltyConfigurationProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build the view model directly, skipping
   * the Providers. Each call yields a new object.
   */
  public static LastMovementsDialogViewModel newInstance(StringsProvider stringsProvider,
      GetUserLoyaltyLastMovementsUseCase getLastMovements,
      SendScreenViewEventUseCase screenViewEventUseCase,
      AnalyticsManager analyticsManager, GetLoyaltyPointsFlowUseCase getPointsFlow,
      GetLoyaltyUserPointsUseCase getLoyaltyUserPoints,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration,
      SavedStateHandle savedStateHandle) {
    return new LastMovementsDialogViewModel(stringsProvider, getLastMovements, screenViewEventUseCase, analyticsManager, getPointsFlow, getLoyaltyUserPoints, getLoyaltyConfiguration, savedStateHandle);
  }
}
