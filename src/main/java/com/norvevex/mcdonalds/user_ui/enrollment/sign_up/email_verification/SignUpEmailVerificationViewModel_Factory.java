/*
 * Builds SignUpEmailVerificationViewModel instances for Dagger. It holds one Provider per
 * constructor argument and resolves all twelve each time get() is called. create() wraps a set of
 * providers in a factory, get() takes a value from every provider in a fixed order and hands them
 * to newInstance(), and newInstance() passes them to the view model constructor by position.
 * Position is the only link between a provider and its constructor parameter, so the argument
 * order must stay the same across the constructor, create(), get() and newInstance().
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper;
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailEnrollCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpEmailVerificationViewModel_Factory implements Factory<SignUpEmailVerificationViewModel> {
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<RequestEmailEnrollCodeUseCase> requestEmailEnrollCodeUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<RegisterUserUseCase> registerUserProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Has the same type as screenViewEventUseCaseProvider below. The compiler cannot tell the two
   * apart, so swapping them in any argument list still compiles but sends each one to the other
   * constructor slot.
   */
  private final Provider<SendScreenViewEventUseCase> sendScreenViewViewAnalyticsProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Resolved separately from sendScreenViewViewAnalyticsProvider in get(), so the view model gets
   * one shared object for both slots only if the binding behind them returns a shared instance.
   */
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SignUpEmailVerificationViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<RequestEmailEnrollCodeUseCase> requestEmailEnrollCodeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewViewAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.stringsProvider = stringsProvider;
    this.getConfigProvider = getConfigProvider;
    this.requestEmailEnrollCodeUseCaseProvider = requestEmailEnrollCodeUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.registerUserProvider = registerUserProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.sendScreenViewViewAnalyticsProvider = sendScreenViewViewAnalyticsProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  /**
   * Calls get() on every provider at this point, left to right, so each call builds a fresh view
   * model. Each dependency is new or shared according to its own binding. An exception from any
   * provider stops the build before the constructor runs.
   */
  @Override
  public SignUpEmailVerificationViewModel get() {
    return newInstance(stringsProvider.get(), getConfigProvider.get(), requestEmailEnrollCodeUseCaseProvider.get(), analyticsManagerProvider.get(), retrieveAndSaveClientTokenProvider.get(), registerUserProvider.get(), preferencesHandlerProvider.get(), sendScreenViewViewAnalyticsProvider.get(), getEcommerceConfigurationProvider.get(), screenViewEventUseCaseProvider.get(), chatSupportMapperProvider.get(), stateHandleProvider.get());
  }

  /**
   * Assembles the factory from providers and adds nothing beyond the constructor, so the parameter
   * order here must match the fields it fills.
   */
  public static SignUpEmailVerificationViewModel_Factory create(
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<RequestEmailEnrollCodeUseCase> requestEmailEnrollCodeUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RegisterUserUseCase> registerUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewViewAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new SignUpEmailVerificationViewModel_Factory(stringsProvider, getConfigProvider, requestEmailEnrollCodeUseCaseProvider, analyticsManagerProvider, retrieveAndSaveClientTokenProvider, registerUserProvider, preferencesHandlerProvider, sendScreenViewViewAnalyticsProvider, getEcommerceConfigurationProvider, screenViewEventUseCaseProvider, chatSupportMapperProvider, stateHandleProvider);
  }

  /**
   * Builds the view model directly from ready values, so callers that already hold the
   * dependencies can skip the providers. The parameter order mirrors get() one for one, including
   * the two SendScreenViewEventUseCase arguments in eighth and tenth position.
   */
  public static SignUpEmailVerificationViewModel newInstance(StringsProvider stringsProvider,
      RetrieveCountryConfigurationUseCase getConfig,
      RequestEmailEnrollCodeUseCase requestEmailEnrollCodeUseCase,
      AnalyticsManager analyticsManager, RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RegisterUserUseCase registerUser, PreferencesHandler preferencesHandler,
      SendScreenViewEventUseCase sendScreenViewViewAnalytics,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SendScreenViewEventUseCase screenViewEventUseCase, ChatSupportMapper chatSupportMapper,
      SavedStateHandle stateHandle) {
    return new SignUpEmailVerificationViewModel(stringsProvider, getConfig, requestEmailEnrollCodeUseCase, analyticsManager, retrieveAndSaveClientToken, registerUser, preferencesHandler, sendScreenViewViewAnalytics, getEcommerceConfiguration, screenViewEventUseCase, chatSupportMapper, stateHandle);
  }
}
