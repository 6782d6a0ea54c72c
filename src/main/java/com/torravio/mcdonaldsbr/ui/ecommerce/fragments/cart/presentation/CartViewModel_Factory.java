/*
 * Builds a CartViewModel for Dagger's dependency graph from thirty-one javax.inject.Provider
 * handles, one for each constructor argument of the view model. The graph passes the providers to
 * create, or to the constructor, once, and the factory keeps them in final fields. Each call to
 * get then pulls a value from every provider and passes them in a fixed order to newInstance,
 * which is where the CartViewModel constructor is called. Nothing mutable is kept between calls,
 * so one factory can serve many get calls. Whether a provider returns a new or a shared object
 * depends on how that dependency is bound in the graph.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.RemoveCartItemUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCrossSellingProductsUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.EnableDiscountUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.GetDiscountFromCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckIfUserHasDeviceValidatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, which is itself a Provider of CartViewModel, so it can
 * stand wherever the graph expects a Provider<CartViewModel>. It never holds a view model and
 * builds a new one on each get.
 */
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Each provider field is set once in the constructor and never reassigned. Field order matches
   * the parameter order of the constructor, create and newInstance, and get depends on that order
   * when it unpacks them.
   */
  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<AddCartItemUseCase> addCartItemProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<DisableDiscountUseCase> disableDiscountProvider;

  private final Provider<EnableDiscountUseCase> enableDiscountProvider;

  /**
   * This has the same StringsProvider type as stringsProvider further down, but the two are
   * separate providers that fill two different CartViewModel parameters. Mixing them up still
   * compiles, so only their position keeps them apart.
   */
  private final Provider<StringsProvider> getStringProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  /**
   * This second StringsProvider handle goes into the seventeenth slot of newInstance, right after
   * the cart use case, while getStringProvider fills the twelfth. Keep both positions unchanged.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider;

  private final Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider;

  private final Provider<SaveTipInCacheUseCase> saveTipInCacheProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider;

  private final Provider<GetDiscountFromCacheUseCase> getDiscountFromCacheProvider;

  private final Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider;

  private final Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider;

  private final Provider<GetCrossSellingProductsUseCase> getCrossSellingProductsProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider;

  private final Provider<CheckIfUserHasDeviceValidatedUseCase> checkIfUserHasDeviceValidatedProvider;

  private final Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  /**
   * This is the last parameter in every list, so a new dependency added at the end goes after it
   * in the fields, the constructor, create, get and newInstance alike.
   */
  private final Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no use case
   * and dependencies are resolved only when get runs. There are no null checks here, so a null
   * provider shows up later as a NullPointerException inside get.
   */
  public CartViewModel_Factory(Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<RemoveCartItemUseCase> removeCartItemProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<EnableDiscountUseCase> enableDiscountProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<StringsProvider> stringsProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider,
      Provider<GetDiscountFromCacheUseCase> getDiscountFromCacheProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider,
      Provider<GetCrossSellingProductsUseCase> getCrossSellingProductsProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<CheckIfUserHasDeviceValidatedUseCase> checkIfUserHasDeviceValidatedProvider,
      Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    // These are plain copies in parameter order and the object holds no other state, so after
    // construction the factory's behavior depends only on these thirty-one references.
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.addCartItemProvider = addCartItemProvider;
    this.removeCartItemProvider = removeCartItemProvider;
    this.getUserProvider = getUserProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.disableDiscountProvider = disableDiscountProvider;
    this.enableDiscountProvider = enableDiscountProvider;
    this.getStringProvider = getStringProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.saveUserProvider = saveUserProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getCartProvider = getCartProvider;
    this.stringsProvider = stringsProvider;
    this.retrieveEmployeeDiscountProvider = retrieveEmployeeDiscountProvider;
    this.getEmployeePromotionProvider = getEmployeePromotionProvider;
    this.saveTipInCacheProvider = saveTipInCacheProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.sendConfirmAlertAnalyticsProvider = sendConfirmAlertAnalyticsProvider;
    this.getDiscountFromCacheProvider = getDiscountFromCacheProvider;
    this.getSelectedPromotionProvider = getSelectedPromotionProvider;
    this.setPromotionAndApplyProvider = setPromotionAndApplyProvider;
    this.getCrossSellingProductsProvider = getCrossSellingProductsProvider;
    this.checkIfHasSelectedRestaurantProvider = checkIfHasSelectedRestaurantProvider;
    this.checkIfUserHasDeviceValidatedProvider = checkIfUserHasDeviceValidatedProvider;
    this.checkFilledAllRequiredPersonalDataProvider = checkFilledAllRequiredPersonalDataProvider;
    this.getProductProvider = getProductProvider;
    this.sendGoLoginAnalyticsProvider = sendGoLoginAnalyticsProvider;
  }

  /**
   * Resolves every provider once per call and forwards the values to newInstance. Provider.get
   * runs anew on each call, so two view models built one after the other may share a dependency or
   * get separate ones, depending on how that provider is scoped.
   */
  @Override
  public CartViewModel get() {
    // Java evaluates arguments left to right, so the providers run in exactly this order. For
    // example, if addCartItemProvider throws, the four providers before it have already run and
    // their results are dropped, none after it run, and no CartViewModel is built.
    return newInstance(getEcommerceStateProvider.get(), getEcommerceConfigurationProvider.get(), getCartItemProvider.get(), getCartResumeProvider.get(), addCartItemProvider.get(), removeCartItemProvider.get(), getUserProvider.get(), getCountryConfigurationProvider.get(), getSelectedRestaurantProvider.get(), disableDiscountProvider.get(), enableDiscountProvider.get(), getStringProvider.get(), analyticsManagerProvider.get(), saveUserProvider.get(), preferencesHandlerProvider.get(), getCartProvider.get(), stringsProvider.get(), retrieveEmployeeDiscountProvider.get(), getEmployeePromotionProvider.get(), saveTipInCacheProvider.get(), screenViewEventProvider.get(), sendConfirmAlertAnalyticsProvider.get(), getDiscountFromCacheProvider.get(), getSelectedPromotionProvider.get(), setPromotionAndApplyProvider.get(), getCrossSellingProductsProvider.get(), checkIfHasSelectedRestaurantProvider.get(), checkIfUserHasDeviceValidatedProvider.get(), checkFilledAllRequiredPersonalDataProvider.get(), getProductProvider.get(), sendGoLoginAnalyticsProvider.get());
  }

  /**
   * The graph wires the factory through this static entry point, which adds nothing over the
   * constructor and forwards all thirty-one providers in the same order. A change to the view
   * model's dependencies must be mirrored here and in the fields, the constructor and newInstance
   * together.
   */
  public static CartViewModel_Factory create(
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<AddCartItemUseCase> addCartItemProvider,
      Provider<RemoveCartItemUseCase> removeCartItemProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<DisableDiscountUseCase> disableDiscountProvider,
      Provider<EnableDiscountUseCase> enableDiscountProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<StringsProvider> stringsProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<GetEmployeePromotionUseCase> getEmployeePromotionProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider,
      Provider<GetDiscountFromCacheUseCase> getDiscountFromCacheProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider,
      Provider<GetCrossSellingProductsUseCase> getCrossSellingProductsProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantProvider,
      Provider<CheckIfUserHasDeviceValidatedUseCase> checkIfUserHasDeviceValidatedProvider,
      Provider<CheckFilledAllRequiredPersonalDataUseCase> checkFilledAllRequiredPersonalDataProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<SendGoLoginAnalyticsUseCase> sendGoLoginAnalyticsProvider) {
    // Returns a new factory on every call with no cached instance, since each factory carries its
    // own set of providers.
    return new CartViewModel_Factory(getEcommerceStateProvider, getEcommerceConfigurationProvider, getCartItemProvider, getCartResumeProvider, addCartItemProvider, removeCartItemProvider, getUserProvider, getCountryConfigurationProvider, getSelectedRestaurantProvider, disableDiscountProvider, enableDiscountProvider, getStringProvider, analyticsManagerProvider, saveUserProvider, preferencesHandlerProvider, getCartProvider, stringsProvider, retrieveEmployeeDiscountProvider, getEmployeePromotionProvider, saveTipInCacheProvider, screenViewEventProvider, sendConfirmAlertAnalyticsProvider, getDiscountFromCacheProvider, getSelectedPromotionProvider, setPromotionAndApplyProvider, getCrossSellingProductsProvider, checkIfHasSelectedRestaurantProvider, checkIfUserHasDeviceValidatedProvider, checkFilledAllRequiredPersonalDataProvider, getProductProvider, sendGoLoginAnalyticsProvider);
  }

  /**
   * Public and static, so code that already holds the resolved dependencies can build a
   * CartViewModel without any Provider. It is the one place in this class where the constructor is
   * called.
   */
  public static CartViewModel newInstance(GetEcommerceStateUseCase getEcommerceState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, GetCartItemUseCase getCartItem,
      GetCartResumeUseCase getCartResume, AddCartItemUseCase addCartItem,
      RemoveCartItemUseCase removeCartItem, RetrieveUserUseCase getUser,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetSelectedRestaurantUseCase getSelectedRestaurant, DisableDiscountUseCase disableDiscount,
      EnableDiscountUseCase enableDiscount, StringsProvider getString,
      AnalyticsManager analyticsManager, SaveUserUseCase saveUser,
      PreferencesHandler preferencesHandler, GetCartUseCase getCart, StringsProvider stringsProvider,
      RetrieveEmployeeDiscountUseCase retrieveEmployeeDiscount,
      GetEmployeePromotionUseCase getEmployeePromotion, SaveTipInCacheUseCase saveTipInCache,
      SendScreenViewEventUseCase screenViewEvent,
      SendConfirmAlertAnalyticsUseCase sendConfirmAlertAnalytics,
      GetDiscountFromCacheUseCase getDiscountFromCache,
      GetSelectedPromotionUseCase getSelectedPromotion,
      SetSelectedPromotionAndApplyUseCase setPromotionAndApply,
      GetCrossSellingProductsUseCase getCrossSellingProducts,
      CheckIfHasSelectedRestaurantUseCase checkIfHasSelectedRestaurant,
      CheckIfUserHasDeviceValidatedUseCase checkIfUserHasDeviceValidated,
      CheckFilledAllRequiredPersonalDataUseCase checkFilledAllRequiredPersonalData,
      GetProductUseCase getProduct, SendGoLoginAnalyticsUseCase sendGoLoginAnalytics) {
    // Arguments must match CartViewModel's constructor parameter by parameter. The types catch
    // most ordering mistakes, but getString and stringsProvider share the StringsProvider type and
    // would swap silently if reordered.
    return new CartViewModel(getEcommerceState, getEcommerceConfiguration, getCartItem, getCartResume, addCartItem, removeCartItem, getUser, getCountryConfiguration, getSelectedRestaurant, disableDiscount, enableDiscount, getString, analyticsManager, saveUser, preferencesHandler, getCart, stringsProvider, retrieveEmployeeDiscount, getEmployeePromotion, saveTipInCache, screenViewEvent, sendConfirmAlertAnalytics, getDiscountFromCache, getSelectedPromotion, setPromotionAndApply, getCrossSellingProducts, checkIfHasSelectedRestaurant, checkIfUserHasDeviceValidated, checkFilledAllRequiredPersonalData, getProduct, sendGoLoginAnalytics);
  }
}
