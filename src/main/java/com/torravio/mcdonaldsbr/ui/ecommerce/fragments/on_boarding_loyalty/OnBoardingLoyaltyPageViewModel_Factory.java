/*
 * Builds OnBoardingLoyaltyPageViewModel instances for Dagger from four providers, which are stored
 * when the factory is made through create or the constructor. Each get() call asks every provider
 * for a value and hands the four results to newInstance, which calls the ViewModel constructor
 * directly. Nothing is cached between calls, so each get() returns a new ViewModel. Whether its
 * dependencies are shared with other ViewModels depends on how those providers are bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingLoyaltyPageViewModel_Factory implements Factory<OnBoardingLoyaltyPageViewModel> {
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * Only stores the providers. None is called and none is null-checked, so a null provider goes
   * unnoticed until get() dereferences it and throws NullPointerException.
   */
  public OnBoardingLoyaltyPageViewModel_Factory(
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  @Override
  public OnBoardingLoyaltyPageViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in this order, once each
    // per call. If one throws, the ones before it have already run and no ViewModel is returned.
    return newInstance(screenViewEventUseCaseProvider.get(), loyaltyTextFactoryProvider.get(), preferencesHandlerProvider.get(), getLoyaltyConfigurationProvider.get());
  }

  public static OnBoardingLoyaltyPageViewModel_Factory create(
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    return new OnBoardingLoyaltyPageViewModel_Factory(screenViewEventUseCaseProvider, loyaltyTextFactoryProvider, preferencesHandlerProvider, getLoyaltyConfigurationProvider);
  }

  /**
   * Skips the providers and takes ready values. They are passed by position, so their order must
   * stay aligned with the OnBoardingLoyaltyPageViewModel constructor.
   */
  public static OnBoardingLoyaltyPageViewModel newInstance(
      SendScreenViewEventUseCase screenViewEventUseCase, LoyaltyTextFactory loyaltyTextFactory,
      PreferencesHandler preferencesHandler,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration) {
    return new OnBoardingLoyaltyPageViewModel(screenViewEventUseCase, loyaltyTextFactory, preferencesHandler, getLoyaltyConfiguration);
  }
}
