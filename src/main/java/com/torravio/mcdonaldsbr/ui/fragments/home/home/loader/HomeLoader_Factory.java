/*
 * Supplies HomeLoader objects for dependency injection. It holds one javax.inject Provider for
 * each of the twenty-one HomeLoader dependencies and asks them for values only when an instance is
 * requested. The static create method builds the factory from those providers. get pulls one value
 * from every provider and passes them to newInstance, which calls the HomeLoader constructor
 * directly. Because get builds a new HomeLoader on each call, any reuse of the loader or of its
 * dependencies depends on how the supplied providers are scoped.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.loader;

import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.EmitHomeItemsUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.products.EmitFunnelCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.EmitFeaturedCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetFeaturedCategoryUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetRecommendedProductsUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers;
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends Provider, so this object can be passed wherever a Provider of
 * HomeLoader is expected. Its parameter order is the same in the constructor, create, get and
 * newInstance, and it must stay aligned with the HomeLoader constructor.
 */
public final class HomeLoader_Factory implements Factory<HomeLoader> {
  /**
   * Each field keeps a Provider rather than a resolved value, so nothing is taken from the
   * dependency graph until get runs. The fields are final and are set once, in the constructor.
   */
  private final Provider<CurrentActivityProvider> activityProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * The name says user provider but the type is a provider of RetrieveUserUseCase. Its value goes
   * third in the call to newInstance, matching the getUserUseCase parameter.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesProvider;

  private final Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider;

  private final Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider;

  private final Provider<EmitFeaturedCategoriesUseCase> emitFeaturedCategoriesUseCaseProvider;

  private final Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider;

  private final Provider<GetRecommendedProductsUseCase> getRecommendedProductsUseCaseProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider;

  private final Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider;

  private final Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider;

  private final Provider<EmitHomeItemsUseCase> emitHomeItemsProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  /**
   * Holds a provider of EmitFunnelCategoriesUseCase under this name. get passes its value in the
   * nineteenth position, matching the emitFunnelCategoriesUseCase parameter of newInstance.
   */
  private final Provider<EmitFunnelCategoriesUseCase> emitFunnelProductsProvider;

  /**
   * Supplies the CoroutinesDispatchers instance, the twentieth argument handed to HomeLoader.
   */
  private final Provider<CoroutinesDispatchers> coroutineDispatcherProvider;

  /**
   * Last in every parameter list. Adding a dependency means extending the fields, the constructor,
   * create, get and newInstance at the same position in each, or values land in the wrong
   * parameter.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without any null check. A null provider goes unnoticed here and only
   * fails when get dereferences it and throws NullPointerException.
   */
  public HomeLoader_Factory(Provider<CurrentActivityProvider> activityProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<EmitFeaturedCategoriesUseCase> emitFeaturedCategoriesUseCaseProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<GetRecommendedProductsUseCase> getRecommendedProductsUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<EmitHomeItemsUseCase> emitHomeItemsProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<EmitFunnelCategoriesUseCase> emitFunnelProductsProvider,
      Provider<CoroutinesDispatchers> coroutineDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only assignments happen here and no provider is called, so building the factory triggers no
    // work in any dependency.
    this.activityProvider = activityProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getUserProvider = getUserProvider;
    this.getCategoriesProvider = getCategoriesProvider;
    this.getFeaturedCategoryProvider = getFeaturedCategoryProvider;
    this.getLoyaltyUserPointsProvider = getLoyaltyUserPointsProvider;
    this.emitFeaturedCategoriesUseCaseProvider = emitFeaturedCategoriesUseCaseProvider;
    this.getLoyaltyProductsProvider = getLoyaltyProductsProvider;
    this.getRecommendedProductsUseCaseProvider = getRecommendedProductsUseCaseProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveHomeUseCaseProvider = retrieveHomeUseCaseProvider;
    this.getRepeatableOrdersProvider = getRepeatableOrdersProvider;
    this.emitPendingOrderListProvider = emitPendingOrderListProvider;
    this.emitHomeItemsProvider = emitHomeItemsProvider;
    this.stringsProvider = stringsProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.emitFunnelProductsProvider = emitFunnelProductsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call resolves every provider once and always returns a new HomeLoader, so two calls give
   * two distinct loaders. Whether those loaders share a dependency, for example the same
   * AnalyticsManager, is decided by that dependency's provider and not by this class.
   */
  @Override
  public HomeLoader get() {
    // Java evaluates the arguments left to right. If activityProvider throws, none of the other
    // twenty providers is asked for a value. If the last provider throws, the earlier twenty
    // values have already been obtained but no HomeLoader is built.
    return newInstance(activityProvider.get(), getSelectedRestaurantProvider.get(), getUserProvider.get(), getCategoriesProvider.get(), getFeaturedCategoryProvider.get(), getLoyaltyUserPointsProvider.get(), emitFeaturedCategoriesUseCaseProvider.get(), getLoyaltyProductsProvider.get(), getRecommendedProductsUseCaseProvider.get(), preferencesHandlerProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveHomeUseCaseProvider.get(), getRepeatableOrdersProvider.get(), emitPendingOrderListProvider.get(), emitHomeItemsProvider.get(), stringsProvider.get(), getEcommerceStateProvider.get(), getEcommerceConfigurationProvider.get(), emitFunnelProductsProvider.get(), coroutineDispatcherProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. It does no validation or caching, so
   * each call yields a separate factory that resolves its providers independently.
   */
  public static HomeLoader_Factory create(
      Provider<CurrentActivityProvider> activityProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetFeaturedCategoryUseCase> getFeaturedCategoryProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<EmitFeaturedCategoriesUseCase> emitFeaturedCategoriesUseCaseProvider,
      Provider<GetLoyaltyProductsUseCase> getLoyaltyProductsProvider,
      Provider<GetRecommendedProductsUseCase> getRecommendedProductsUseCaseProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<EmitHomeItemsUseCase> emitHomeItemsProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<EmitFunnelCategoriesUseCase> emitFunnelProductsProvider,
      Provider<CoroutinesDispatchers> coroutineDispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes the providers through in the same order as the constructor parameters. Reordering
    // here without changing the constructor would swap which field holds which provider.
    return new HomeLoader_Factory(activityProvider, getSelectedRestaurantProvider, getUserProvider, getCategoriesProvider, getFeaturedCategoryProvider, getLoyaltyUserPointsProvider, emitFeaturedCategoriesUseCaseProvider, getLoyaltyProductsProvider, getRecommendedProductsUseCaseProvider, preferencesHandlerProvider, retrieveCountryConfigurationUseCaseProvider, retrieveHomeUseCaseProvider, getRepeatableOrdersProvider, emitPendingOrderListProvider, emitHomeItemsProvider, stringsProvider, getEcommerceStateProvider, getEcommerceConfigurationProvider, emitFunnelProductsProvider, coroutineDispatcherProvider, analyticsManagerProvider);
  }

  /**
   * Builds a HomeLoader from values already resolved, for callers that hold instances rather than
   * providers. get also goes through this method, so HomeLoader is constructed in a single place
   * in this class.
   */
  public static HomeLoader newInstance(CurrentActivityProvider activityProvider,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase, RetrieveUserUseCase getUserUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      GetFeaturedCategoryUseCase getFeaturedCategoryUseCase,
      GetLoyaltyUserPointsUseCase getLoyaltyUserPointsUseCase,
      EmitFeaturedCategoriesUseCase emitFeaturedCategoriesUseCase,
      GetLoyaltyProductsUseCase getLoyaltyProductsUseCase,
      GetRecommendedProductsUseCase getRecommendedProductsUseCase,
      PreferencesHandler preferencesHandler,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveHomeUseCase retrieveHomeUseCase,
      GetRepeatableOrdersUseCase getRepeatableOrdersUseCase,
      EmitPendingOrderListUseCase emitPendingOrderListUseCase,
      EmitHomeItemsUseCase emitHomeItemsUseCase, StringsProvider stringsProvider,
      GetEcommerceStateUseCase getEcommerceStateUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfigurationUseCase,
      EmitFunnelCategoriesUseCase emitFunnelCategoriesUseCase,
      CoroutinesDispatchers coroutinesDispatchers, AnalyticsManager analyticsManager) {
    // Forwards all twenty-one arguments positionally and unchanged to the HomeLoader constructor.
    // The parameter order of this method is therefore the contract that constructor has to keep.
    return new HomeLoader(activityProvider, getSelectedRestaurantUseCase, getUserUseCase, getCategoriesUseCase, getFeaturedCategoryUseCase, getLoyaltyUserPointsUseCase, emitFeaturedCategoriesUseCase, getLoyaltyProductsUseCase, getRecommendedProductsUseCase, preferencesHandler, retrieveCountryConfigurationUseCase, retrieveHomeUseCase, getRepeatableOrdersUseCase, emitPendingOrderListUseCase, emitHomeItemsUseCase, stringsProvider, getEcommerceStateUseCase, getEcommerceConfigurationUseCase, emitFunnelCategoriesUseCase, coroutinesDispatchers, analyticsManager);
  }
}
