/*
 * Builds a PhoneVerificationViewModel for Dagger from ten Provider fields, one per constructor
 * parameter of the view model. create wraps the providers in a factory, get asks each provider for
 * a value and hands the results to newInstance, and newInstance calls the view model constructor
 * directly. The fields, the factory constructor, get, create and newInstance all list the
 * dependencies in the view model constructor's parameter order. Adding, removing or reordering a
 * view model parameter therefore means changing all of them together.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneValidatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  /**
   * Providers are read only inside get, so the scope of each binding in the component decides
   * whether a call yields a shared dependency or a new one.
   */
  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Named getConfig after the view model parameter it feeds, though it supplies a
   * RetrieveCountryConfigurationUseCase.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<CheckPhoneValidatedUseCase> checkPhoneValidatedProvider;

  private final Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies GetEcommerceStateUseCase under the name getDeliveryState, which is the name of the
   * last view model parameter.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  /**
   * Only stores the providers, so no dependency is created here. A null provider is not rejected
   * at this point; it fails with a NullPointerException once get calls it.
   */
  public PhoneVerificationViewModel_Factory(
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<CheckPhoneValidatedUseCase> checkPhoneValidatedProvider,
      Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider) {
    this.retrieveUserProvider = retrieveUserProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getConfigProvider = getConfigProvider;
    this.checkPhoneValidatedProvider = checkPhoneValidatedProvider;
    this.checkPhoneSmsCodeProvider = checkPhoneSmsCodeProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.stringsProvider = stringsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
  }

  /**
   * Each call builds a new view model. Java evaluates the ten get calls left to right, so
   * dependencies are resolved in field order; if one throws, the rest are skipped and no view
   * model is made.
   */
  @Override
  public PhoneVerificationViewModel get() {
    return newInstance(retrieveUserProvider.get(), getEcommerceConfigurationProvider.get(), getConfigProvider.get(), checkPhoneValidatedProvider.get(), checkPhoneSmsCodeProvider.get(), userInputValidatorProvider.get(), stringsProvider.get(), screenViewEventUseCaseProvider.get(), analyticsManagerProvider.get(), getDeliveryStateProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same ten providers in the same order.
   */
  public static PhoneVerificationViewModel_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<CheckPhoneValidatedUseCase> checkPhoneValidatedProvider,
      Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider) {
    return new PhoneVerificationViewModel_Factory(retrieveUserProvider, getEcommerceConfigurationProvider, getConfigProvider, checkPhoneValidatedProvider, checkPhoneSmsCodeProvider, userInputValidatorProvider, stringsProvider, screenViewEventUseCaseProvider, analyticsManagerProvider, getDeliveryStateProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without Provider
   * wrappers. The ten arguments are positional and must follow the view model constructor's order;
   * each has a distinct declared type.
   */
  public static PhoneVerificationViewModel newInstance(RetrieveUserUseCase retrieveUser,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveCountryConfigurationUseCase getConfig,
      CheckPhoneValidatedUseCase checkPhoneValidated, CheckPhoneSmsCodeUseCase checkPhoneSmsCode,
      UserInputValidator userInputValidator, StringsProvider stringsProvider,
      SendScreenViewEventUseCase screenViewEventUseCase, AnalyticsManager analyticsManager,
      GetEcommerceStateUseCase getDeliveryState) {
    return new PhoneVerificationViewModel(retrieveUser, getEcommerceConfiguration, getConfig, checkPhoneValidated, checkPhoneSmsCode, userInputValidator, stringsProvider, screenViewEventUseCase, analyticsManager, getDeliveryState);
  }
}
