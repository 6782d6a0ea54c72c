/*
 * Builds BaseProductDetailViewModel instances for Dagger from twenty-two dependency providers, one
 * for each view model constructor argument. The constructor, or the static create method, only
 * stores the providers and does not resolve them. Each get() call then resolves every provider in
 * a fixed order and hands the results to newInstance, which calls the view model constructor.
 * Because resolution happens inside get(), each call yields a new view model built from whatever
 * the providers supply at that moment, including the SavedStateHandle. The field order, the get()
 * argument order and the newInstance parameter order all have to line up with the view model
 * constructor, so a change to one means a change to all of them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.SaveProductDetailInCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableProductPromotionUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseProductDetailViewModel_Factory implements Factory<BaseProductDetailViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created until get() runs.
   * The twenty-two fields map one-to-one onto the view model constructor parameters.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * The field name says delivery state but the type is GetEcommerceStateUseCase; Dagger matches on
   * the type, so the name has no effect on wiring.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetPendingOrderListUseCase> getPendingOrderListProvider;

  private final Provider<CreateCartUseCase> createCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Named getUser but typed RetrieveUserUseCase; as with every field here, the declared type
   * decides which binding Dagger supplies.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider;

  private final Provider<CheckEnableProductPromotionUseCase> checkEnableProductPromotionProvider;

  private final Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider;

  private final Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SaveProductDetailInCacheUseCase> saveProductInCacheProvider;

  /**
   * The saved state handle is looked up on every get() like every other dependency, so each view
   * model receives the handle the provider returns when that view model is created, not one
   * captured when this factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider;

  /**
   * Stores the providers without checking them and without calling any of them, so building the
   * factory has no effect on the dependencies themselves.
   */
  public BaseProductDetailViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider,
      Provider<CheckEnableProductPromotionUseCase> checkEnableProductPromotionProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SaveProductDetailInCacheUseCase> saveProductInCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider) {
    // These are plain reference assignments. A null provider is accepted here and only surfaces as
    // a NullPointerException later, when get() calls its get method.
    this.getConfigurationProvider = getConfigurationProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getPendingOrderListProvider = getPendingOrderListProvider;
    this.createCartProvider = createCartProvider;
    this.getProductProvider = getProductProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.checkEnableEmployeePromotionProvider = checkEnableEmployeePromotionProvider;
    this.checkEnableProductPromotionProvider = checkEnableProductPromotionProvider;
    this.getEmployeePromotionProvider = getEmployeePromotionProvider;
    this.updateCouponPromotionProvider = updateCouponPromotionProvider;
    // stringsProvider is a Provider of StringsProvider, so calling get() on it returns the
    // StringsProvider object, not any string.
    this.stringsProvider = stringsProvider;
    this.saveProductInCacheProvider = saveProductInCacheProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.restaurantPreferencesProvider = restaurantPreferencesProvider;
    this.getCartProvider = getCartProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.pickingMethodsTextFactoryProvider = pickingMethodsTextFactoryProvider;
  }

  /**
   * Fulfils Dagger's Factory contract, which extends javax.inject.Provider, so any injection site
   * or map entry bound to BaseProductDetailViewModel can request a fresh instance from this
   * object.
   */
  @Override
  public BaseProductDetailViewModel get() {
    // Resolves the providers left to right in field order, then delegates to newInstance. If any
    // provider throws, no view model is built and the exception propagates to the caller. Swapping
    // two arguments is caught at compile time only when their types are not assignable to each
    // other, so the order has to match newInstance exactly.
    return newInstance(getConfigurationProvider.get(), getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), getPendingOrderListProvider.get(), createCartProvider.get(), getProductProvider.get(), getCartItemProvider.get(), addCartItemProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), checkEnableEmployeePromotionProvider.get(), checkEnableProductPromotionProvider.get(), getEmployeePromotionProvider.get(), updateCouponPromotionProvider.get(), stringsProvider.get(), saveProductInCacheProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), restaurantPreferencesProvider.get(), getCartProvider.get(), getCountryConfigurationProvider.get(), pickingMethodsTextFactoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same argument order.
   * Each call returns a separate factory that shares the given provider references.
   */
  public static BaseProductDetailViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetPendingOrderListUseCase> getPendingOrderListProvider,
      Provider<CreateCartUseCase> createCartProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<CheckEnableEmployeePromotionUseCase> checkEnableEmployeePromotionProvider,
      Provider<CheckEnableProductPromotionUseCase> checkEnableProductPromotionProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<UpdateCouponPromotionUseCase> updateCouponPromotionProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SaveProductDetailInCacheUseCase> saveProductInCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesProvider,
      Provider<GetCartUseCase> getCartProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider) {
    // The arguments are passed through in the exact order the constructor declares them. A
    // mismatch between the two lists would wire a provider to the wrong field wherever the types
    // allow it.
    return new BaseProductDetailViewModel_Factory(getConfigurationProvider, getSelectedRestaurantProvider, getDeliveryStateProvider, getPendingOrderListProvider, createCartProvider, getProductProvider, getCartItemProvider, addCartItemProvider, analyticsManagerProvider, getUserProvider, checkEnableEmployeePromotionProvider, checkEnableProductPromotionProvider, getEmployeePromotionProvider, updateCouponPromotionProvider, stringsProvider, saveProductInCacheProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, restaurantPreferencesProvider, getCartProvider, getCountryConfigurationProvider, pickingMethodsTextFactoryProvider);
  }

  /**
   * Builds one view model directly from dependencies that are already resolved, bypassing the
   * providers. This lets a caller that already holds the instances construct the view model with
   * exactly the same wiring that get() uses.
   */
  public static BaseProductDetailViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration,
      GetSelectedRestaurantUseCase getSelectedRestaurant, GetEcommerceStateUseCase getDeliveryState,
      GetPendingOrderListUseCase getPendingOrderList, CreateCartUseCase createCart,
      GetProductUseCase getProduct, GetCartItemUseCase getCartItem, AddCartItemUseCase addCartItem,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      CheckEnableEmployeePromotionUseCase checkEnableEmployeePromotion,
      CheckEnableProductPromotionUseCase checkEnableProductPromotion,
      GetEmployeePromotionUseCase getEmployeePromotion,
      UpdateCouponPromotionUseCase updateCouponPromotion, StringsProvider stringsProvider,
      SaveProductDetailInCacheUseCase saveProductInCache, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase,
      RestaurantPreferencesHandler restaurantPreferences, GetCartUseCase getCart,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      PickingMethodsTextFactory pickingMethodsTextFactory) {
    // This argument order is the view model constructor's own order. Since get() goes through this
    // method, changing that constructor means updating this call, the parameter list above,
    // create, the factory constructor and the fields together.
    return new BaseProductDetailViewModel(getConfiguration, getSelectedRestaurant, getDeliveryState, getPendingOrderList, createCart, getProduct, getCartItem, addCartItem, analyticsManager, getUser, checkEnableEmployeePromotion, checkEnableProductPromotion, getEmployeePromotion, updateCouponPromotion, stringsProvider, saveProductInCache, savedStateHandle, screenViewEventUseCase, restaurantPreferences, getCart, getCountryConfiguration, pickingMethodsTextFactory);
  }
}
