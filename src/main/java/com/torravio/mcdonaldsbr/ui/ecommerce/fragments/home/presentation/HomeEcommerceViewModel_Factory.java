/*
 * Builds HomeEcommerceViewModel objects for Dagger's object graph. The constructor, or the static
 * create method with the same parameter list, stores thirty-six javax.inject.Provider handles but
 * calls none of them. Each call to get asks every provider for one object, in field declaration
 * order. It hands the results by position to newInstance, which passes them unchanged to the
 * HomeEcommerceViewModel constructor. The only state is the final provider fields, fixed at
 * construction, so one factory can serve any number of get calls, each producing a new view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase;
import com.norvevex.mcdonalds.location_usecases.address.CheckIfShowRestaurantSelectionUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.CheckIfShowLoyaltySignUpUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase;
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and cast warnings and the Kotlin internal-visibility inspections
 * for the whole class; it changes only which warnings are reported, never runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeEcommerceViewModel_Factory implements Factory<HomeEcommerceViewModel> {
  // Source of the e-commerce configuration use case; it is the first argument of both newInstance
  // and the view model constructor, and get resolves it before any other provider.
  private final Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider;

  // Yields the general PreferencesHandler; the restaurant, delivery, loyalty and permissions
  // preference handlers each come from their own separate provider below.
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider;

  // Despite the get prefix in the field name, this provider yields a
  // RetrieveCountryConfigurationUseCase, which newInstance receives as getCountryConfiguration.
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  // Yields a GetEcommerceStateUseCase even though the field name speaks of delivery state;
  // newInstance receives it as getDeliveryState.
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  // The collect and emit pending order list use cases are kept as two separate providers and reach
  // the view model as two separate arguments, the eighth and the ninth.
  private final Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider;

  private final Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  // The field is a Provider of StringsProvider, so get must call stringsProvider.get() to obtain
  // the StringsProvider object itself; passing the field would not match the newInstance parameter
  // type.
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Yields a RetrieveUserUseCase; newInstance names the matching parameter getUser.
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider;

  private final Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider;

  private final Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider;

  private final Provider<GetRestaurantByCodeUseCase> getRestaurantByCodeProvider;

  // HomeContentLoader is the one dependency taken from this same package, which is why it has no
  // import; it is the twenty-first argument in every parameter list.
  private final Provider<HomeContentLoader> contentLoaderProvider;

  private final Provider<CheckIfShowRestaurantSelectionUseCase> checkIfShowRestaurantSelectionProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  // This and the next two providers feed the repeat-order flow and sit together as the 24th, 25th
  // and 26th arguments.
  private final Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;

  private final Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider;

  private final Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  // PermissionsRequester and the permissions preferences handler on the next field are separate
  // objects, passed as the 29th and 30th arguments.
  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider;

  private final Provider<CheckIfShowLoyaltySignUpUseCase> checkIfShowLoyaltySignUpProvider;

  private final Provider<GetCsatSurveyUseCase> getCsatSurveyProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider;

  // Last of the thirty-six providers; it matches the last parameter of the constructor, create,
  // newInstance and the view model constructor.
  private final Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider;

  // Stores the providers without calling any of them, so no dependency is built when the factory
  // is made. Nothing here checks for null, so a null provider fails only later, with a
  // NullPointerException, when get dereferences it.
  public HomeEcommerceViewModel_Factory(Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<ClearCartUseCase> clearCartProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<GetRestaurantByCodeUseCase> getRestaurantByCodeProvider,
      Provider<HomeContentLoader> contentLoaderProvider,
      Provider<CheckIfShowRestaurantSelectionUseCase> checkIfShowRestaurantSelectionProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<CheckIfShowLoyaltySignUpUseCase> checkIfShowLoyaltySignUpProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider,
      Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name; the fields are final,
    // so these are the only writes and the factory keeps the same providers for its whole life.
    this.getConfigurationProvider = getConfigurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.restaurantPreferencesHandlerProvider = restaurantPreferencesHandlerProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getCartProvider = getCartProvider;
    this.clearCartProvider = clearCartProvider;
    this.collectPendingOrderListProvider = collectPendingOrderListProvider;
    this.emitPendingOrderListProvider = emitPendingOrderListProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.checkIfProductExistsInCatalogProvider = checkIfProductExistsInCatalogProvider;
    this.getCategoriesFlowProvider = getCategoriesFlowProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getRestaurantAvailabilityProvider = getRestaurantAvailabilityProvider;
    this.saveStateByRestaurantCodeProvider = saveStateByRestaurantCodeProvider;
    this.getRestaurantByCodeProvider = getRestaurantByCodeProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.checkIfShowRestaurantSelectionProvider = checkIfShowRestaurantSelectionProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.getRepeatableOrdersProvider = getRepeatableOrdersProvider;
    this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
    this.updateCartWithRepeatOrderProvider = updateCartWithRepeatOrderProvider;
    this.sendEcommerceAnalyticsUseCaseProvider = sendEcommerceAnalyticsUseCaseProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.permissionsPreferencesProvider = permissionsPreferencesProvider;
    this.getProductProvider = getProductProvider;
    this.getLoyaltyUserPointsProvider = getLoyaltyUserPointsProvider;
    this.checkIfShowLoyaltySignUpProvider = checkIfShowLoyaltySignUpProvider;
    this.getCsatSurveyProvider = getCsatSurveyProvider;
    this.loyaltyPreferencesProvider = loyaltyPreferencesProvider;
    this.setDeeplinkCacheUseCaseProvider = setDeeplinkCacheUseCaseProvider;
  }

  @Override
  public HomeEcommerceViewModel get() {
    // The thirty-six results are passed by position, so each must sit at the same index as the
    // matching newInstance parameter.
    return newInstance(getConfigurationProvider.get(), preferencesProvider.get(), restaurantPreferencesHandlerProvider.get(), getCountryConfigurationProvider.get(), getDeliveryStateProvider.get(), getCartProvider.get(), clearCartProvider.get(), collectPendingOrderListProvider.get(), emitPendingOrderListProvider.get(), setDeliveryTypeProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getOrderByIdProvider.get(), checkIfProductExistsInCatalogProvider.get(), getCategoriesFlowProvider.get(), getSelectedRestaurantProvider.get(), getRestaurantAvailabilityProvider.get(), saveStateByRestaurantCodeProvider.get(), getRestaurantByCodeProvider.get(), contentLoaderProvider.get(), checkIfShowRestaurantSelectionProvider.get(), deliveryPreferencesHandlerProvider.get(), getRepeatableOrdersProvider.get(), repeatOrderUseCaseProvider.get(), updateCartWithRepeatOrderProvider.get(), sendEcommerceAnalyticsUseCaseProvider.get(), screenViewEventUseCaseProvider.get(), permissionsRequesterProvider.get(), permissionsPreferencesProvider.get(), getProductProvider.get(), getLoyaltyUserPointsProvider.get(), checkIfShowLoyaltySignUpProvider.get(), getCsatSurveyProvider.get(), loyaltyPreferencesProvider.get(), setDeeplinkCacheUseCaseProvider.get());
  }

  // Static entry point that returns a new factory on every call, unlike the key factory in this
  // package, which always hands back one shared instance; the parameter order is the
  // constructor's.
  public static HomeEcommerceViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getConfigurationProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<ClearCartUseCase> clearCartProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<CheckIfProductExistsInCatalogUseCase> checkIfProductExistsInCatalogProvider,
      Provider<GetCategoriesFlowUseCase> getCategoriesFlowProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetRestaurantAvailabilityUseCase> getRestaurantAvailabilityProvider,
      Provider<SaveStateByRestaurantCodeUseCase> saveStateByRestaurantCodeProvider,
      Provider<GetRestaurantByCodeUseCase> getRestaurantByCodeProvider,
      Provider<HomeContentLoader> contentLoaderProvider,
      Provider<CheckIfShowRestaurantSelectionUseCase> checkIfShowRestaurantSelectionProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<GetRepeatableOrdersUseCase> getRepeatableOrdersProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<PermissionsPreferencesHandler> permissionsPreferencesProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<GetLoyaltyUserPointsUseCase> getLoyaltyUserPointsProvider,
      Provider<CheckIfShowLoyaltySignUpUseCase> checkIfShowLoyaltySignUpProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider,
      Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider) {
    // Forwards every provider unchanged and in the same order to the constructor.
    return new HomeEcommerceViewModel_Factory(getConfigurationProvider, preferencesProvider, restaurantPreferencesHandlerProvider, getCountryConfigurationProvider, getDeliveryStateProvider, getCartProvider, clearCartProvider, collectPendingOrderListProvider, emitPendingOrderListProvider, setDeliveryTypeProvider, stringsProvider, analyticsManagerProvider, getUserProvider, getOrderByIdProvider, checkIfProductExistsInCatalogProvider, getCategoriesFlowProvider, getSelectedRestaurantProvider, getRestaurantAvailabilityProvider, saveStateByRestaurantCodeProvider, getRestaurantByCodeProvider, contentLoaderProvider, checkIfShowRestaurantSelectionProvider, deliveryPreferencesHandlerProvider, getRepeatableOrdersProvider, repeatOrderUseCaseProvider, updateCartWithRepeatOrderProvider, sendEcommerceAnalyticsUseCaseProvider, screenViewEventUseCaseProvider, permissionsRequesterProvider, permissionsPreferencesProvider, getProductProvider, getLoyaltyUserPointsProvider, checkIfShowLoyaltySignUpProvider, getCsatSurveyProvider, loyaltyPreferencesProvider, setDeeplinkCacheUseCaseProvider);
  }

  // Builds a view model directly from already resolved dependencies, skipping the providers; get
  // delegates here, and a caller that already holds the objects can call it directly. No argument
  // is checked for null here.
  public static HomeEcommerceViewModel newInstance(
      GetEcommerceConfigurationUseCase getConfiguration, PreferencesHandler preferences,
      RestaurantPreferencesHandler restaurantPreferencesHandler,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetEcommerceStateUseCase getDeliveryState, GetCartUseCase getCart, ClearCartUseCase clearCart,
      CollectPendingOrderListUseCase collectPendingOrderList,
      EmitPendingOrderListUseCase emitPendingOrderList, SetDeliveryTypeUseCase setDeliveryType,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetOrderByIdUseCase getOrderById,
      CheckIfProductExistsInCatalogUseCase checkIfProductExistsInCatalog,
      GetCategoriesFlowUseCase getCategoriesFlow,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetRestaurantAvailabilityUseCase getRestaurantAvailability,
      SaveStateByRestaurantCodeUseCase saveStateByRestaurantCode,
      GetRestaurantByCodeUseCase getRestaurantByCode, HomeContentLoader contentLoader,
      CheckIfShowRestaurantSelectionUseCase checkIfShowRestaurantSelection,
      DeliveryPreferencesHandler deliveryPreferencesHandler,
      GetRepeatableOrdersUseCase getRepeatableOrders, RepeatOrderUseCase repeatOrderUseCase,
      UpdateCartWithRepeatOrderUseCase updateCartWithRepeatOrder,
      SendEcommerceAnalyticsUseCase sendEcommerceAnalyticsUseCase,
      SendScreenViewEventUseCase screenViewEventUseCase,
      PermissionsRequester permissionsRequester,
      PermissionsPreferencesHandler permissionsPreferences, GetProductUseCase getProduct,
      GetLoyaltyUserPointsUseCase getLoyaltyUserPoints,
      CheckIfShowLoyaltySignUpUseCase checkIfShowLoyaltySignUp, GetCsatSurveyUseCase getCsatSurvey,
      LoyaltyPreferencesHandler loyaltyPreferences,
      SetDeeplinkCacheUseCase setDeeplinkCacheUseCase) {
    // Passes each argument to the view model constructor at the same position, so that
    // constructor's parameter list must keep this order.
    return new HomeEcommerceViewModel(getConfiguration, preferences, restaurantPreferencesHandler, getCountryConfiguration, getDeliveryState, getCart, clearCart, collectPendingOrderList, emitPendingOrderList, setDeliveryType, stringsProvider, analyticsManager, getUser, getOrderById, checkIfProductExistsInCatalog, getCategoriesFlow, getSelectedRestaurant, getRestaurantAvailability, saveStateByRestaurantCode, getRestaurantByCode, contentLoader, checkIfShowRestaurantSelection, deliveryPreferencesHandler, getRepeatableOrders, repeatOrderUseCase, updateCartWithRepeatOrder, sendEcommerceAnalyticsUseCase, screenViewEventUseCase, permissionsRequester, permissionsPreferences, getProduct, getLoyaltyUserPoints, checkIfShowLoyaltySignUp, getCsatSurvey, loyaltyPreferences, setDeeplinkCacheUseCase);
  }
}
