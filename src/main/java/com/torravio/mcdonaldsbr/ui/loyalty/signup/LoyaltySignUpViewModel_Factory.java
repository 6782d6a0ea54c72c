/*
 * Supplies LoyaltySignUpViewModel objects to Dagger from seventeen providers, one for each
 * constructor dependency of the view model. Dagger calls create() once to wrap the providers, then
 * calls get() whenever a view model is needed. get() takes one value from every provider and hands
 * them to newInstance(), which calls the view model constructor. newInstance() always uses new, so
 * every get() call yields a separate view model; whether the dependencies inside it are shared
 * depends on how each provider is bound elsewhere. The parameter order is the same in the
 * constructor, create(), newInstance() and the view model constructor, and must stay that way when
 * a dependency is added or removed.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.ChatSupportMapper;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_ui.validator.LoyaltyFormValidator;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.GetLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.SaveLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this usable as a Provider of LoyaltySignUpViewModel, so the
 * graph can inject it wherever that type is requested.
 */
public final class LoyaltySignUpViewModel_Factory implements Factory<LoyaltySignUpViewModel> {
  /**
   * Each field holds a provider rather than a resolved instance, so nothing is looked up until
   * get() runs. The fields are final and set once by the constructor, which lets one factory serve
   * any number of get() calls unchanged.
   */
  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<LoyaltyFormValidator> loyaltyFormValidatorProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<OptInCustomerUseCase> optInCustomerProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<PreferencesHandler> appPreferencesProvider;

  private final Provider<StringsProvider> stringProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<GetLoyaltySignUpFormUseCase> getLoyaltySignUpFormUseCaseProvider;

  private final Provider<SaveLoyaltySignUpFormUseCase> saveLoyaltySignUpFormUseCaseProvider;

  private final Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormUseCaseProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  /**
   * Stores each provider exactly as given, without checking for null. A null provider is not
   * reported here; it shows up as a NullPointerException the first time get() calls it. All
   * seventeen parameter types differ, so passing a provider in the wrong position fails to compile
   * instead of wiring the wrong dependency.
   */
  public LoyaltySignUpViewModel_Factory(
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<LoyaltyFormValidator> loyaltyFormValidatorProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<OptInCustomerUseCase> optInCustomerProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> appPreferencesProvider, Provider<StringsProvider> stringProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltySignUpFormUseCase> getLoyaltySignUpFormUseCaseProvider,
      Provider<SaveLoyaltySignUpFormUseCase> saveLoyaltySignUpFormUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider) {
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
    this.getUserProvider = getUserProvider;
    this.loyaltyFormValidatorProvider = loyaltyFormValidatorProvider;
    this.saveUserProvider = saveUserProvider;
    this.optInCustomerProvider = optInCustomerProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getConfigProvider = getConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.stringProvider = stringProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.getLoyaltySignUpFormUseCaseProvider = getLoyaltySignUpFormUseCaseProvider;
    this.saveLoyaltySignUpFormUseCaseProvider = saveLoyaltySignUpFormUseCaseProvider;
    this.clearLoyaltySignUpFormUseCaseProvider = clearLoyaltySignUpFormUseCaseProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
  }

  /**
   * Dependencies are resolved only when this method runs, never when the factory is built. Each
   * call therefore draws current values from the providers at that moment.
   */
  @Override
  public LoyaltySignUpViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written.
    // For example, one get() call makes seventeen provider lookups and one constructor call, and
    // two get() calls give two distinct view models.
    return newInstance(getLoyaltyConfigurationProvider.get(), getUserProvider.get(), loyaltyFormValidatorProvider.get(), saveUserProvider.get(), optInCustomerProvider.get(), getEcommerceConfigurationProvider.get(), analyticsManagerProvider.get(), saveLoyaltyOptInStateProvider.get(), screenViewEventUseCaseProvider.get(), getConfigProvider.get(), appPreferencesProvider.get(), stringProvider.get(), loyaltyTextFactoryProvider.get(), getLoyaltySignUpFormUseCaseProvider.get(), saveLoyaltySignUpFormUseCaseProvider.get(), clearLoyaltySignUpFormUseCaseProvider.get(), chatSupportMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor that simply forwards the seventeen providers.
   * Two create() calls return two separate factory objects, even when they hold the same
   * providers.
   */
  public static LoyaltySignUpViewModel_Factory create(
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<LoyaltyFormValidator> loyaltyFormValidatorProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<OptInCustomerUseCase> optInCustomerProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<PreferencesHandler> appPreferencesProvider, Provider<StringsProvider> stringProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltySignUpFormUseCase> getLoyaltySignUpFormUseCaseProvider,
      Provider<SaveLoyaltySignUpFormUseCase> saveLoyaltySignUpFormUseCaseProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider) {
    return new LoyaltySignUpViewModel_Factory(getLoyaltyConfigurationProvider, getUserProvider, loyaltyFormValidatorProvider, saveUserProvider, optInCustomerProvider, getEcommerceConfigurationProvider, analyticsManagerProvider, saveLoyaltyOptInStateProvider, screenViewEventUseCaseProvider, getConfigProvider, appPreferencesProvider, stringProvider, loyaltyTextFactoryProvider, getLoyaltySignUpFormUseCaseProvider, saveLoyaltySignUpFormUseCaseProvider, clearLoyaltySignUpFormUseCaseProvider, chatSupportMapperProvider);
  }

  /**
   * Builds the view model directly from already-resolved instances, with no provider involved.
   * get() routes through here, so construction happens in one place. Arguments pass straight
   * through in the same order, so this parameter list must mirror LoyaltySignUpViewModel's
   * constructor exactly. Nothing here checks for null, so a null argument reaches the view model
   * unchanged.
   */
  public static LoyaltySignUpViewModel newInstance(
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration, RetrieveUserUseCase getUser,
      LoyaltyFormValidator loyaltyFormValidator, SaveUserUseCase saveUser,
      OptInCustomerUseCase optInCustomer,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      AnalyticsManager analyticsManager, SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState,
      SendScreenViewEventUseCase screenViewEventUseCase,
      RetrieveCountryConfigurationUseCase getConfig, PreferencesHandler appPreferences,
      StringsProvider stringProvider, LoyaltyTextFactory loyaltyTextFactory,
      GetLoyaltySignUpFormUseCase getLoyaltySignUpFormUseCase,
      SaveLoyaltySignUpFormUseCase saveLoyaltySignUpFormUseCase,
      ClearLoyaltySignUpFormUseCase clearLoyaltySignUpFormUseCase,
      ChatSupportMapper chatSupportMapper) {
    return new LoyaltySignUpViewModel(getLoyaltyConfiguration, getUser, loyaltyFormValidator, saveUser, optInCustomer, getEcommerceConfiguration, analyticsManager, saveLoyaltyOptInState, screenViewEventUseCase, getConfig, appPreferences, stringProvider, loyaltyTextFactory, getLoyaltySignUpFormUseCase, saveLoyaltySignUpFormUseCase, clearLoyaltySignUpFormUseCase, chatSupportMapper);
  }
}
