/*
 * Builds EnterPhoneNumberViewModel objects for Dagger from five dependencies, each held as a
 * Provider. The constructor, or create, stores the providers. Each get() resolves all five and
 * hands them to newInstance, which calls the view model constructor in the same order.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPhoneNumberViewModel_Factory implements Factory<EnterPhoneNumberViewModel> {
  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only stores the providers. No dependency is fetched until get() is called.
   */
  public EnterPhoneNumberViewModel_Factory(Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.retrieveUserProvider = retrieveUserProvider;
    this.getConfigProvider = getConfigProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public EnterPhoneNumberViewModel get() {
    // Each call returns a new view model. The providers are called in the order the constructor
    // expects, so any reuse of a dependency across view models comes from the provider bindings,
    // not from this factory.
    return newInstance(retrieveUserProvider.get(), getConfigProvider.get(), newUserInputValidatorProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call.
   */
  public static EnterPhoneNumberViewModel_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new EnterPhoneNumberViewModel_Factory(retrieveUserProvider, getConfigProvider, newUserInputValidatorProvider, analyticsManagerProvider, stringsProvider);
  }

  /**
   * Creates a view model from dependencies the caller has already resolved, skipping the
   * providers, with arguments passed through unchanged.
   */
  public static EnterPhoneNumberViewModel newInstance(RetrieveUserUseCase retrieveUser,
      RetrieveCountryConfigurationUseCase getConfig,
      NewUserInputValidator newUserInputValidator, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider) {
    return new EnterPhoneNumberViewModel(retrieveUser, getConfig, newUserInputValidator, analyticsManager, stringsProvider);
  }
}
