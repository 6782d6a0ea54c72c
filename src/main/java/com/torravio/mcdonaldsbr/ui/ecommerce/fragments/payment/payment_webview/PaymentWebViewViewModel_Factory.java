/*
 * Builds PaymentWebViewViewModel instances for Dagger from ten Providers, one per constructor
 * argument. get() pulls a value from each Provider in the constructor's parameter order and hands
 * them to newInstance, which calls the constructor. create only wraps the Providers in a new
 * factory. Because newInstance is static and takes plain values, it can build the view model
 * without any Provider. Under Hilt's view model support, the SavedStateHandle Provider gives each
 * view model the saved state for its own instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever a PaymentWebViewViewModel is
 * requested. No instance is stored here.
 */
public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
  private final Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getConfigProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentWebViewViewModel_Factory(
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.retrieveTokensUseCaseProvider = retrieveTokensUseCaseProvider;
    this.getConfigProvider = getConfigProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getUserProvider = getUserProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentWebViewViewModel get() {
    // Arguments are passed by position, so this order must stay in step with newInstance and the
    // view model constructor. Every Provider is queried on each call and newInstance always uses
    // new, so two get() calls give two separate view models.
    return newInstance(retrieveTokensUseCaseProvider.get(), getConfigProvider.get(), preferencesHandlerProvider.get(), getDeliveryStateProvider.get(), getUserProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get(), getLoyaltyConfigurationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared instance, since each factory holds the
   * Providers it was given.
   */
  public static PaymentWebViewViewModel_Factory create(
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentWebViewViewModel_Factory(retrieveTokensUseCaseProvider, getConfigProvider, preferencesHandlerProvider, getDeliveryStateProvider, getUserProvider, stringsProvider, analyticsManagerProvider, screenViewEventUseCaseProvider, getLoyaltyConfigurationProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready values with no Provider lookup. The getConfig and
   * getDeliveryState parameters carry GetEcommerceConfigurationUseCase and
   * GetEcommerceStateUseCase, so their names differ from their types.
   */
  public static PaymentWebViewViewModel newInstance(RetrieveTokensUseCase retrieveTokensUseCase,
      GetEcommerceConfigurationUseCase getConfig, PreferencesHandler preferencesHandler,
      GetEcommerceStateUseCase getDeliveryState, RetrieveUserUseCase getUser,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEventUseCase,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration, SavedStateHandle savedStateHandle) {
    return new PaymentWebViewViewModel(retrieveTokensUseCase, getConfig, preferencesHandler, getDeliveryState, getUser, stringsProvider, analyticsManager, screenViewEventUseCase, getLoyaltyConfiguration, savedStateHandle);
  }
}
