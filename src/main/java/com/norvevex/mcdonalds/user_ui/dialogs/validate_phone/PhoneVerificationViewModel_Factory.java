/*
 * Builds PhoneVerificationViewModel objects for Dagger from nine dependencies, each held as a
 * Provider. The constructor, or the static create, only stores the providers. Each get() call then
 * asks every provider for a value and passes the results to newInstance, which forwards them
 * unchanged to the view model constructor. The providers are the only state kept between calls, so
 * whether two view models share a dependency depends on how that Provider is bound, not on this
 * class.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are stored but not called here, so no dependency is resolved until get() runs,
   * and a provider that would fail only fails then.
   */
  public PhoneVerificationViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<StringsProvider> stringsProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getConfigProvider = getConfigProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.saveUserProvider = saveUserProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    // Every field is final and set exactly once, so one factory always draws from the same nine
    // providers.
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhoneVerificationViewModel get() {
    // Each call yields a new view model. The providers are invoked left to right in
    // constructor-parameter order. Because all nine parameter types differ, putting an argument in
    // the wrong position would not compile rather than silently swap dependencies.
    return newInstance(getConfigProvider.get(), getEcommerceConfigurationProvider.get(),
        retrieveUserProvider.get(), saveUserProvider.get(), screenViewEventUseCaseProvider.get(),
        analyticsManagerProvider.get(), stringsProvider.get(), chatSupportMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same thing as calling the constructor directly, and adds no caching: each call
   * returns a new factory around the given providers.
   */
  public static PhoneVerificationViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<StringsProvider> stringsProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhoneVerificationViewModel_Factory(getConfigProvider, getEcommerceConfigurationProvider, retrieveUserProvider, saveUserProvider, screenViewEventUseCaseProvider, analyticsManagerProvider, stringsProvider, chatSupportMapperProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from dependencies that have already been resolved, without touching any
   * provider. This lets code that already holds the instances create one directly. The arguments
   * keep the exact order used by get().
   */
  public static PhoneVerificationViewModel newInstance(
      RetrieveCountryConfigurationUseCase getConfig,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveUserUseCase retrieveUser, SaveUserUseCase saveUser,
      SendScreenViewEventUseCase screenViewEventUseCase, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider, ChatSupportMapper chatSupportMapper,
      SavedStateHandle savedStateHandle) {
    return new PhoneVerificationViewModel(getConfig, getEcommerceConfiguration, retrieveUser, saveUser, screenViewEventUseCase, analyticsManager, stringsProvider, chatSupportMapper, savedStateHandle);
  }
}
