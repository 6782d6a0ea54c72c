/*
 * Builds ProductDetailCustomizationViewModel for Dagger from nineteen providers. They cover
 * configuration, restaurant selection, catalog lookup, cart and promotion use cases, the user and
 * pending orders, restaurant preferences, analytics, strings, country configuration, a
 * SavedStateHandle and the picking methods text factory. The constructor and create only store the
 * providers, so building this factory resolves nothing. Later, get resolves every provider and
 * passes the results to newInstance, which calls the view model constructor. The nineteen values
 * travel through parallel lists (fields, get's arguments and newInstance's parameters), and these
 * must keep one order because the view model constructor takes its arguments by position.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductV2UseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailCustomizationViewModel_Factory implements Factory<ProductDetailCustomizationViewModel> {
  // Each field holds a Provider rather than an instance, so a dependency is looked up only when
  // get runs. The value may differ between calls to get, depending on how that dependency is
  // bound.
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  // Supplies the GetEcommerceStateUseCase that the view model receives as its second argument,
  // named getDeliveryState in newInstance.
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetProductV2UseCase> getProductV2Provider;

  private final Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  // Supplies the RetrieveUserUseCase passed seventh, which newInstance names getUser.
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetPendingOrderListUseCase> getPendingOrderListProvider;

  private final Provider<CreateCartUseCase> createCartProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider;

  private final Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider;

  private final Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigProvider;

  // Supplies the SavedStateHandle passed eighteenth. Like every other provider here, it is read
  // only inside get.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider;

  // Stores each provider without calling it, so no dependency is created while the factory itself
  // is being set up.
  public ProductDetailCustomizationViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetProductV2UseCase> getProductV2Provider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider) {
    // The assignments map the parameters one to one, and every field is final, so the set of
    // providers stays fixed for the factory's lifetime.
    this.getConfigurationProvider = getConfigurationProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getProductV2Provider = getProductV2Provider;
    this.checkIfProductExistsInCatalogProvider = checkIfProductExistsInCatalogProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.getUserProvider = getUserProvider;
    this.getPendingOrderListProvider = getPendingOrderListProvider;
    this.createCartProvider = createCartProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.checkEnableEmployeePromotionProvider = checkEnableEmployeePromotionProvider;
    this.getEmployeePromotionProvider = getEmployeePromotionProvider;
    this.updateCouponPromotionProvider = updateCouponPromotionProvider;
    this.restaurantPreferencesProvider = restaurantPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
    this.getCountryConfigProvider = getCountryConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pickingMethodsTextFactoryProvider = pickingMethodsTextFactoryProvider;
  }

  // Calls each provider's get exactly once per invocation, left to right in parameter order,
  // because Java evaluates arguments that way. If one provider throws, the providers after it are
  // never called and no view model is built. Each successful invocation returns a new
  // ProductDetailCustomizationViewModel.
  @Override
  public ProductDetailCustomizationViewModel get() {
    return newInstance(getConfigurationProvider.get(), getDeliveryStateProvider.get(), getSelectedRestaurantProvider.get(), getProductV2Provider.get(), checkIfProductExistsInCatalogProvider.get(), getCartItemProvider.get(), getUserProvider.get(), getPendingOrderListProvider.get(), createCartProvider.get(), addCartItemProvider.get(), checkEnableEmployeePromotionProvider.get(), getEmployeePromotionProvider.get(), updateCouponPromotionProvider.get(), restaurantPreferencesProvider.get(), analyticsManagerProvider.get(), stringsProvider.get(), getCountryConfigProvider.get(), savedStateHandleProvider.get(), pickingMethodsTextFactoryProvider.get());
  }

  // Static wrapper over the constructor with no caching, unlike the holder-backed create methods
  // of the key factories. Each call returns a separate factory over the given providers, so two
  // calls with the same providers give two factories that behave alike.
  public static ProductDetailCustomizationViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetProductV2UseCase> getProductV2Provider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider) {
    return new ProductDetailCustomizationViewModel_Factory(getConfigurationProvider, getDeliveryStateProvider, getSelectedRestaurantProvider, getProductV2Provider, checkIfProductExistsInCatalogProvider, getCartItemProvider, getUserProvider, getPendingOrderListProvider, createCartProvider, addCartItemProvider, checkEnableEmployeePromotionProvider, getEmployeePromotionProvider, updateCouponPromotionProvider, restaurantPreferencesProvider, analyticsManagerProvider, stringsProvider, getCountryConfigProvider, savedStateHandleProvider, pickingMethodsTextFactoryProvider);
  }

  // Takes dependencies that are already resolved and passes them straight to the view model
  // constructor in the same order, with no checks or defaults. get reaches the view model only
  // through this method, so a change to the constructor's parameters has to be mirrored here, in
  // get and in the fields.
  public static ProductDetailCustomizationViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration, GetEcommerceStateUseCase getDeliveryState,
      GetSelectedRestaurantUseCase getSelectedRestaurant, GetProductV2UseCase getProductV2,
      CheckIfProductExistsInCatalogUseCase checkIfProductExistsInCatalog,
      GetCartItemUseCase getCartItem, RetrieveUserUseCase getUser,
      GetPendingOrderListUseCase getPendingOrderList, CreateCartUseCase createCart,
      AddCartItemUseCase addCartItem, CheckEnableEmployeePromotionUseCase checkEnableEmployeePromotion,
      GetEmployeePromotionUseCase getEmployeePromotion,
      UpdateCouponPromotionUseCase updateCouponPromotion,
      RestaurantPreferencesHandler restaurantPreferences, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider, RetrieveCountryConfigurationUseCase getCountryConfig,
      SavedStateHandle savedStateHandle, PickingMethodsTextFactory pickingMethodsTextFactory) {
    // Forwards all nineteen arguments by position. For example, the ninth value comes from
    // createCartProvider.get() in get, arrives here as createCart, and must stay ninth to reach
    // the view model's ninth constructor parameter.
    return new ProductDetailCustomizationViewModel(getConfiguration, getDeliveryState, getSelectedRestaurant, getProductV2, checkIfProductExistsInCatalog, getCartItem, getUser, getPendingOrderList, createCart, addCartItem, checkEnableEmployeePromotion, getEmployeePromotion, updateCouponPromotion, restaurantPreferences, analyticsManager, stringsProvider, getCountryConfig, savedStateHandle, pickingMethodsTextFactory);
  }
}
