/*
 * Builds MainHeaderViewModel instances for Dagger from eighteen dependencies covering cart,
 * restaurant, loyalty, ecommerce, user, preferences, deep-link and analytics use cases. The
 * constructor or create() stores one Provider per dependency. Each get() call asks every Provider
 * for a value, left to right, and hands the results to newInstance(), which calls the view model
 * constructor. Dependencies are matched purely by position, so the field list, both parameter
 * lists and both argument lists must keep MainHeaderViewModel's constructor order.
 */
package com.torravio.mcdonaldsbr.ui.commons.header;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_usecases.GetDeeplinkFlowUseCase;
import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.CheckRestaurantIsLoyaltyUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing;
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every dependency type here is distinct, so putting a Provider in the wrong position is a
 * compile-time type error rather than a silent mix-up. Adding or removing a dependency still means
 * changing the field, the constructor, get(), create() and newInstance() together.
 */
public final class MainHeaderViewModel_Factory implements Factory<MainHeaderViewModel> {
  /**
   * Each field is final and assigned once in the constructor. It holds a Provider rather than an
   * instance, so the dependency is resolved on every get() instead of once when the factory is
   * built.
   */
  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Supplies a RetrieveUserUseCase, which reaches newInstance as getUserUseCase in fourth
   * position.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CheckRestaurantIsLoyaltyUseCase> checkRestaurantIsLoyaltyUseCaseProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

  private final Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  private final Provider<GetRestaurantDialogShowingUseCase> getRestaurantDialogShowingUseCaseProvider;

  private final Provider<GetDeeplinkFlowUseCase> getDeeplinkUseCaseProvider;

  /**
   * This field and the newInstance parameter getCartItemsAmountCacheUseCase carry the same
   * dependency. Pairing across this class is by position, so the names need not match.
   */
  private final Provider<GetCartItemsAmountCacheUseCase> getCartAmountItemsProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * Takes the eighteen Providers in the view model constructor's order and stores them unchanged.
   * No Provider is called here, so a failure while creating any dependency surfaces only when
   * get() runs.
   */
  public MainHeaderViewModel_Factory(Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<GetCartUseCase> getCartProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckRestaurantIsLoyaltyUseCase> checkRestaurantIsLoyaltyUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<GetRestaurantDialogShowingUseCase> getRestaurantDialogShowingUseCaseProvider,
      Provider<GetDeeplinkFlowUseCase> getDeeplinkUseCaseProvider,
      Provider<GetCartItemsAmountCacheUseCase> getCartAmountItemsProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getUserProvider = getUserProvider;
    this.getCartProvider = getCartProvider;
    this.clearCartProvider = clearCartProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.checkRestaurantIsLoyaltyUseCaseProvider = checkRestaurantIsLoyaltyUseCaseProvider;
    this.getSelectedRestaurantUseCaseProvider = getSelectedRestaurantUseCaseProvider;
    this.emitDialogShowingProvider = emitDialogShowingProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.getRestaurantDialogShowingUseCaseProvider = getRestaurantDialogShowingUseCaseProvider;
    this.getDeeplinkUseCaseProvider = getDeeplinkUseCaseProvider;
    this.getCartAmountItemsProvider = getCartAmountItemsProvider;
    this.checkIfHasSelectedRestaurantProvider = checkIfHasSelectedRestaurantProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  /**
   * Produces a new view model on each call by asking all eighteen Providers once, in the listed
   * order. Whether two calls share a dependency instance depends on how that Provider is scoped in
   * the graph, not on this class. If any Provider throws, the exception propagates and no view
   * model is built.
   */
  @Override
  public MainHeaderViewModel get() {
    return newInstance(setDeliveryTypeProvider.get(), getEcommerceStateProvider.get(), getEcommerceConfigurationProvider.get(), getUserProvider.get(), getCartProvider.get(), clearCartProvider.get(), preferencesProvider.get(), analyticsManagerProvider.get(), checkRestaurantIsLoyaltyUseCaseProvider.get(), getSelectedRestaurantUseCaseProvider.get(), emitDialogShowingProvider.get(), retrieveCountryConfigurationProvider.get(), getRestaurantDialogShowingUseCaseProvider.get(), getDeeplinkUseCaseProvider.get(), getCartAmountItemsProvider.get(), checkIfHasSelectedRestaurantProvider.get(), loyaltyTextFactoryProvider.get(), getLoyaltyConfigurationProvider.get());
  }

  /**
   * Behaves exactly like the constructor and returns a new factory on every call rather than
   * caching one.
   */
  public static MainHeaderViewModel_Factory create(
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<GetCartUseCase> getCartProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckRestaurantIsLoyaltyUseCase> checkRestaurantIsLoyaltyUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<EmitRestaurantDialogShowing> emitDialogShowingProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<GetRestaurantDialogShowingUseCase> getRestaurantDialogShowingUseCaseProvider,
      Provider<GetDeeplinkFlowUseCase> getDeeplinkUseCaseProvider,
      Provider<GetCartItemsAmountCacheUseCase> getCartAmountItemsProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    return new MainHeaderViewModel_Factory(setDeliveryTypeProvider, getEcommerceStateProvider, getEcommerceConfigurationProvider, getUserProvider, getCartProvider, clearCartProvider, preferencesProvider, analyticsManagerProvider, checkRestaurantIsLoyaltyUseCaseProvider, getSelectedRestaurantUseCaseProvider, emitDialogShowingProvider, retrieveCountryConfigurationProvider, getRestaurantDialogShowingUseCaseProvider, getDeeplinkUseCaseProvider, getCartAmountItemsProvider, checkIfHasSelectedRestaurantProvider, loyaltyTextFactoryProvider, getLoyaltyConfigurationProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, with no Providers involved;
   * get() delegates here, and code that holds concrete instances can call it directly. Parameters
   * are positional: for example, the fifth argument, getCartUseCase, must be the GetCartUseCase
   * that the constructor takes fifth.
   */
  public static MainHeaderViewModel newInstance(SetDeliveryTypeUseCase setDeliveryTypeUseCase,
      GetEcommerceStateUseCase getEcommerceStateUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfigurationUseCase,
      RetrieveUserUseCase getUserUseCase, GetCartUseCase getCartUseCase,
      ClearCartUseCase clearCart, PreferencesHandler preferences,
      AnalyticsManager analyticsManager,
      CheckRestaurantIsLoyaltyUseCase checkRestaurantIsLoyaltyUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase,
      EmitRestaurantDialogShowing emitDialogShowing,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      GetRestaurantDialogShowingUseCase getRestaurantDialogShowingUseCase,
      GetDeeplinkFlowUseCase getDeeplinkUseCase,
      GetCartItemsAmountCacheUseCase getCartItemsAmountCacheUseCase,
      CheckIfHasSelectedRestaurantUseCase checkIfHasSelectedRestaurantUseCase,
      LoyaltyTextFactory loyaltyTextFactory,
      GetLoyaltyConfigurationUseCase getLoyaltyConfigurationUseCase) {
    // Argument order mirrors the parameter list exactly, so reordering MainHeaderViewModel's
    // constructor needs the same change here and in get().
    return new MainHeaderViewModel(setDeliveryTypeUseCase, getEcommerceStateUseCase, getEcommerceConfigurationUseCase, getUserUseCase, getCartUseCase, clearCart, preferences, analyticsManager, checkRestaurantIsLoyaltyUseCase, getSelectedRestaurantUseCase, emitDialogShowing, retrieveCountryConfigurationUseCase, getRestaurantDialogShowingUseCase, getDeeplinkUseCase, getCartItemsAmountCacheUseCase, checkIfHasSelectedRestaurantUseCase, loyaltyTextFactory, getLoyaltyConfigurationUseCase);
  }
}
