/*
 * Creates LoyaltyHomeViewModel instances for Dagger from nineteen providers. They cover the user,
 * preferences, strings, e-commerce state and configuration, country configuration, loyalty
 * products, points and configuration, the selected restaurant, analytics, content loading and
 * loyalty text. The constructor and create only store the providers. get resolves every provider
 * and forwards the nineteen values to newInstance, which calls the view model constructor. One
 * argument order runs through the constructor, create, get and newInstance, so adding, removing or
 * reordering a dependency means changing all four together with the view model constructor.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyContentLoader;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsFlowUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.SetRestaurantIsLoyaltyUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Besides the unchecked and raw-type warnings, this list also silences inspections about Java code
 * touching Kotlin internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyHomeViewModel_Factory implements Factory<LoyaltyHomeViewModel> {
  // Field names follow the view model's constructor parameters, not the use-case types. For
  // example, this field supplies a RetrieveUserUseCase for the getUser parameter.
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  // Holds a GetEcommerceStateUseCase, which reaches the view model as its getDeliveryState
  // argument.
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  // Holds a RetrieveCountryConfigurationUseCase, passed on as the getCountryConfiguration
  // argument.
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetLoyaltyProductsFlowUseCase> getLoyaltyProductsFlowProvider;

  private final Provider<SetRestaurantIsLoyaltyUseCase> setRestaurantIsLoyaltyUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  // LoyaltyContentLoader comes from the e-commerce home presentation package, not from a use-case
  // module, yet it is supplied like the other dependencies.
  private final Provider<LoyaltyContentLoader> contentLoaderProvider;

  private final Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider;

  private final Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  // Supplies a CheckIfCountryHasEcommerce, which the view model receives as its checkShowHeader
  // argument.
  private final Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider;

  private final Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get runs.
  // Because get calls every provider, a null provider here surfaces as a NullPointerException on
  // the first get, not at construction.
  public LoyaltyHomeViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetLoyaltyProductsFlowUseCase> getLoyaltyProductsFlowProvider,
      Provider<SetRestaurantIsLoyaltyUseCase> setRestaurantIsLoyaltyUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<LoyaltyContentLoader> contentLoaderProvider,
      Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    this.getUserProvider = getUserProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getLoyaltyProductsFlowProvider = getLoyaltyProductsFlowProvider;
    this.setRestaurantIsLoyaltyUseCaseProvider = setRestaurantIsLoyaltyUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getProductProvider = getProductProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.getPointsFlowProvider = getPointsFlowProvider;
    this.getLoyaltyUserPointsProvider = getLoyaltyUserPointsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.checkShowHeaderProvider = checkShowHeaderProvider;
    this.getEcommerceActionFlowUseCaseProvider = getEcommerceActionFlowUseCaseProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  @Override
  public LoyaltyHomeViewModel get() {
    // Resolves the providers in parameter order, from getUserProvider through
    // getLoyaltyConfigurationProvider. If one throws, construction stops and the remaining
    // providers are never called. Each call returns a new LoyaltyHomeViewModel, and whether its
    // dependencies are shared with other instances depends on each provider's scope.
    return newInstance(getUserProvider.get(), preferencesProvider.get(), stringsProvider.get(), getDeliveryStateProvider.get(), getEcommerceConfigurationProvider.get(), getCountryConfigurationProvider.get(), getLoyaltyProductsFlowProvider.get(), setRestaurantIsLoyaltyUseCaseProvider.get(), analyticsManagerProvider.get(), getProductProvider.get(), contentLoaderProvider.get(), getPointsFlowProvider.get(), getLoyaltyUserPointsProvider.get(), screenViewEventUseCaseProvider.get(), checkShowHeaderProvider.get(), getEcommerceActionFlowUseCaseProvider.get(), getSelectedRestaurantProvider.get(), loyaltyTextFactoryProvider.get(), getLoyaltyConfigurationProvider.get());
  }

  // Static counterpart of the constructor, with the same nineteen parameters in the same order.
  // All nineteen Provider type arguments differ, so passing two of them in swapped positions fails
  // to compile, not at runtime.
  public static LoyaltyHomeViewModel_Factory create(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetLoyaltyProductsFlowUseCase> getLoyaltyProductsFlowProvider,
      Provider<SetRestaurantIsLoyaltyUseCase> setRestaurantIsLoyaltyUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<LoyaltyContentLoader> contentLoaderProvider,
      Provider<GetLoyaltyPointsFlowUseCase> getPointsFlowProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<CheckIfCountryHasEcommerce> checkShowHeaderProvider,
      Provider<GetEcommerceActionFlowUseCase> getEcommerceActionFlowUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    return new LoyaltyHomeViewModel_Factory(getUserProvider, preferencesProvider, stringsProvider, getDeliveryStateProvider, getEcommerceConfigurationProvider, getCountryConfigurationProvider, getLoyaltyProductsFlowProvider, setRestaurantIsLoyaltyUseCaseProvider, analyticsManagerProvider, getProductProvider, contentLoaderProvider, getPointsFlowProvider, getLoyaltyUserPointsProvider, screenViewEventUseCaseProvider, checkShowHeaderProvider, getEcommerceActionFlowUseCaseProvider, getSelectedRestaurantProvider, loyaltyTextFactoryProvider, getLoyaltyConfigurationProvider);
  }

  // Builds the view model from nineteen ready-made dependencies, for a caller that already holds
  // them and needs no providers. The parameter order mirrors the view model constructor exactly.
  public static LoyaltyHomeViewModel newInstance(RetrieveUserUseCase getUser,
      PreferencesHandler preferences, StringsProvider stringsProvider,
      GetEcommerceStateUseCase getDeliveryState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetLoyaltyProductsFlowUseCase getLoyaltyProductsFlow,
      SetRestaurantIsLoyaltyUseCase setRestaurantIsLoyaltyUseCase,
      AnalyticsManager analyticsManager, GetProductUseCase getProduct,
      LoyaltyContentLoader contentLoader, GetLoyaltyPointsFlowUseCase getPointsFlow,
      GetLoyaltyUserPointsUseCase getLoyaltyUserPoints,
      SendScreenViewEventUseCase screenViewEventUseCase, CheckIfCountryHasEcommerce checkShowHeader,
      GetEcommerceActionFlowUseCase getEcommerceActionFlowUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurant, LoyaltyTextFactory loyaltyTextFactory,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration) {
    return new LoyaltyHomeViewModel(getUser, preferences, stringsProvider, getDeliveryState, getEcommerceConfiguration, getCountryConfiguration, getLoyaltyProductsFlow, setRestaurantIsLoyaltyUseCase, analyticsManager, getProduct, contentLoader, getPointsFlow, getLoyaltyUserPoints, screenViewEventUseCase, checkShowHeader, getEcommerceActionFlowUseCase, getSelectedRestaurant, loyaltyTextFactory, getLoyaltyConfiguration);
  }
}
