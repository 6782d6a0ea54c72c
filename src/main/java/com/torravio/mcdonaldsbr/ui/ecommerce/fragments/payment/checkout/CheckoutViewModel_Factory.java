/*
 * Builds CheckoutViewModel instances by holding one javax.inject Provider per dependency and
 * pulling a value from each whenever a view model is requested. The path is fixed. The static
 * create method or the constructor stores 44 providers. get() asks 41 of them for constructor
 * arguments and hands those to newInstance. It then passes the remaining three values to member
 * injectors that set fields on the finished object, so those three fields are set only after the
 * CheckoutViewModel constructor has returned. The class keeps no state besides the final provider
 * references, so one factory can serve repeated get() calls.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase;
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.user.UserIsNearToLocationUseBase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CreateOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.PayOrderAlreadyCreatedUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase;
import com.norvevex.mcdonalds.payments_ui.ui.checkout.handlers.analytics.CheckoutAnalyticsHandlerFactory;
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase;
import com.norvevex.mcdonalds.payments_usecases.GetCheckoutSessionUseCase;
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase;
import com.norvevex.mcdonalds.payments_usecases.GetPaymentMethodsUseCase;
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase;
import com.norvevex.mcdonalds.payments_usecases.StartYunoPaymentUseCase;
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so callers see it as a Provider of CheckoutViewModel. Each
 * call to get() builds a new view model with the new operator. Whether the dependencies inside it
 * are shared or fresh depends on how each provider was bound, not on this class.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  /**
   * Field names do not always match their types: this one says get but holds a
   * RetrieveCountryConfigurationUseCase provider. The Provider type parameter, not the name, fixes
   * which kind of object it returns.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<CreateOrderUseCase> createOrderProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  private final Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider;

  /**
   * Named for delivery state but typed for GetEcommerceStateUseCase; newInstance receives its
   * value as the getDeliveryState argument.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies a RetrieveUserUseCase although named getUserProvider; the matching newInstance
   * parameter is getUser.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider;

  private final Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider;

  private final Provider<OblazoInitUseCase> oblazoInitProvider;

  private final Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider;

  private final Provider<SaveTipInCacheUseCase> saveTipInCacheProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider;

  private final Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider;

  /**
   * The type ends in UseBase rather than UseCase; this factory only passes the value through, so
   * that naming has no effect on the wiring here.
   */
  private final Provider<UserIsNearToLocationUseBase> userIsNearToLocationProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  /**
   * Named for ecommerce preferences but typed as DeliveryPreferencesHandler. It is distinct from
   * preferencesHandlerProvider further down, which supplies the plain PreferencesHandler, and the
   * two feed separate constructor parameters.
   */
  private final Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider;

  private final Provider<GetCheckoutSessionUseCase> getCheckoutSessionProvider;

  private final Provider<StartYunoPaymentUseCase> startPaymentProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Supplies the androidx SavedStateHandle given to the view model constructor; this factory
   * neither reads nor writes it and passes it along like every other argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUserPromotionsUseCase> getUserPromotionsProvider;

  private final Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider;

  private final Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider;

  private final Provider<CollectPendingOrderUseCase> collectPendingOrderUseCaseProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  /**
   * The short name supplies GetEcommerceConfigurationUseCase, which is a different type from the
   * country configuration use case held by the first field; newInstance receives them as config
   * and getCountryConfiguration.
   */
  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider;

  private final Provider<EnrollCardUseCase> enrollCardProvider;

  private final Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider;

  private final Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider;

  /**
   * First of three providers that are not constructor arguments: get() calls it only after
   * construction and passes its value to BaseCheckoutViewModelWithActions_MembersInjector. Its
   * type is tied to the UiState and UiIntent nested types of BaseCheckoutViewModelWithActions.
   * Changing those type arguments means changing this field, both parameter lists and the injector
   * call together.
   */
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  /**
   * Second post-construction provider; its value goes to
   * BasePaymentMethodsViewModelWithActions_MembersInjector, which lives outside the checkout
   * package.
   */
  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  /**
   * Third post-construction provider; its value goes to CheckoutViewModel_MembersInjector and is
   * the last thing set before get() returns.
   */
  private final Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider;

  /**
   * Only stores the 44 providers and calls none of them, so building the factory creates no
   * dependency; that work happens in get(). Parameter order here matches create and the field
   * list. Each parameter has a distinct Provider type, and generic types are invariant, so an
   * argument passed in the wrong slot fails to compile instead of being wired to the wrong field.
   */
  public CheckoutViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider, Provider<CreateOrderUseCase> createOrderProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<OblazoInitUseCase> oblazoInitProvider,
      Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<UserIsNearToLocationUseBase> userIsNearToLocationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider,
      Provider<GetCheckoutSessionUseCase> getCheckoutSessionProvider,
      Provider<StartYunoPaymentUseCase> startPaymentProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserPromotionsUseCase> getUserPromotionsProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider,
      Provider<CollectPendingOrderUseCase> collectPendingOrderUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider,
      Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider) {
    // The assignments copy references only and validate nothing. A null provider is stored as is
    // and surfaces as a NullPointerException only when get() calls it.
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.stringsProvider = stringsProvider;
    this.createOrderProvider = createOrderProvider;
    this.clearCartProvider = clearCartProvider;
    this.payOrderAlreadyCreatedProvider = payOrderAlreadyCreatedProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.retrieveEmployeeDiscountProvider = retrieveEmployeeDiscountProvider;
    this.clearDiscountsProvider = clearDiscountsProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.retrieveUserFiscalDataProvider = retrieveUserFiscalDataProvider;
    this.oblazoInitProvider = oblazoInitProvider;
    this.oblazoSendExternalIdProvider = oblazoSendExternalIdProvider;
    this.saveTipInCacheProvider = saveTipInCacheProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.userIsNearToLocationProvider = userIsNearToLocationProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.ecommercePreferencesProvider = ecommercePreferencesProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.sendConfirmAlertAnalyticsProvider = sendConfirmAlertAnalyticsProvider;
    this.getCheckoutSessionProvider = getCheckoutSessionProvider;
    this.startPaymentProvider = startPaymentProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserPromotionsProvider = getUserPromotionsProvider;
    this.getSelectedPromotionProvider = getSelectedPromotionProvider;
    this.setPromotionAndApplyProvider = setPromotionAndApplyProvider;
    this.collectPendingOrderUseCaseProvider = collectPendingOrderUseCaseProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.configProvider = configProvider;
    this.getCartProvider = getCartProvider;
    this.getProductProvider = getProductProvider;
    this.sendCustomErrorAnalyticsProvider = sendCustomErrorAnalyticsProvider;
    this.enrollCardProvider = enrollCardProvider;
    this.enrolledPaymentMethodsProvider = enrolledPaymentMethodsProvider;
    this.unenrolledPaymentMethodProvider = unenrolledPaymentMethodProvider;
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
    // The last three assignments store the providers that get() uses after construction. Keeping
    // them out of the 41-argument call is what decides which dependencies are not yet available
    // while the constructor runs.
    this.checkoutAnalyticsHandlerFactoryProvider = checkoutAnalyticsHandlerFactoryProvider;
  }

  /**
   * Builds one fully wired view model per call in two phases: constructor injection through
   * newInstance, then three field injections. If any provider's get() throws, the exception leaves
   * this method, no instance is returned, and no injection after that point takes place.
   */
  @Override
  public CheckoutViewModel get() {
    // Java evaluates these 41 provider calls left to right. Dependencies are therefore requested
    // in parameter order, from the country configuration use case to the unenrollment use case,
    // before the constructor runs; the three member-injected providers are not called yet.
    CheckoutViewModel instance = newInstance(getCountryConfigurationProvider.get(), getCartResumeProvider.get(), stringsProvider.get(), createOrderProvider.get(), clearCartProvider.get(), payOrderAlreadyCreatedProvider.get(), getDeliveryStateProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), retrieveEmployeeDiscountProvider.get(), clearDiscountsProvider.get(), permissionsRequesterProvider.get(), getCurrentLocationProvider.get(), retrieveUserFiscalDataProvider.get(), oblazoInitProvider.get(), oblazoSendExternalIdProvider.get(), saveTipInCacheProvider.get(), getPaymentMethodsProvider.get(), setSelectedPaymentMethodProvider.get(), userIsNearToLocationProvider.get(), screenViewEventProvider.get(), ecommercePreferencesProvider.get(), getOrderByIdProvider.get(), sendConfirmAlertAnalyticsProvider.get(), getCheckoutSessionProvider.get(), startPaymentProvider.get(), preferencesHandlerProvider.get(), savedStateHandleProvider.get(), getUserPromotionsProvider.get(), getSelectedPromotionProvider.get(), setPromotionAndApplyProvider.get(), collectPendingOrderUseCaseProvider.get(), getSelectedRestaurantProvider.get(), getPendingOrderProvider.get(), configProvider.get(), getCartProvider.get(), getProductProvider.get(), sendCustomErrorAnalyticsProvider.get(), enrollCardProvider.get(), enrolledPaymentMethodsProvider.get(), unenrolledPaymentMethodProvider.get());
    // From here on the object already exists, so constructor code in CheckoutViewModel or its
    // bases runs before this error manager factory is set and cannot rely on it.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    // Sets the var storage factory through the payment methods injector. The three injections run
    // in a fixed order: error manager first, then this, then analytics.
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
    // The analytics handler factory is injected last, and it is the only one of the three set
    // through CheckoutViewModel's own injector rather than a base class injector.
    CheckoutViewModel_MembersInjector.injectCheckoutAnalyticsHandlerFactory(instance, checkoutAnalyticsHandlerFactoryProvider.get());
    // Returned without caching; a second get() call repeats both phases and yields a separate
    // CheckoutViewModel.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order, so callers
   * can obtain the factory without using new. Like the constructor, it requests no dependency.
   */
  public static CheckoutViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider, Provider<CreateOrderUseCase> createOrderProvider,
      Provider<ClearCartUseCase> clearCartProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveEmployeeDiscountUseCase> retrieveEmployeeDiscountProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<OblazoInitUseCase> oblazoInitProvider,
      Provider<OblazoSendExternalIdUseCase> oblazoSendExternalIdProvider,
      Provider<SaveTipInCacheUseCase> saveTipInCacheProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<UserIsNearToLocationUseBase> userIsNearToLocationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider,
      Provider<GetCheckoutSessionUseCase> getCheckoutSessionProvider,
      Provider<StartYunoPaymentUseCase> startPaymentProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserPromotionsUseCase> getUserPromotionsProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<SetSelectedPromotionAndApplyUseCase> setPromotionAndApplyProvider,
      Provider<CollectPendingOrderUseCase> collectPendingOrderUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider,
      Provider<CheckoutAnalyticsHandlerFactory> checkoutAnalyticsHandlerFactoryProvider) {
    // Passes all 44 providers straight through. Adding a dependency means adding it here, to the
    // field list, the constructor and get(), and to newInstance as well if it is a constructor
    // argument.
    return new CheckoutViewModel_Factory(getCountryConfigurationProvider, getCartResumeProvider, stringsProvider, createOrderProvider, clearCartProvider, payOrderAlreadyCreatedProvider, getDeliveryStateProvider, analyticsManagerProvider, getUserProvider, retrieveEmployeeDiscountProvider, clearDiscountsProvider, permissionsRequesterProvider, getCurrentLocationProvider, retrieveUserFiscalDataProvider, oblazoInitProvider, oblazoSendExternalIdProvider, saveTipInCacheProvider, getPaymentMethodsProvider, setSelectedPaymentMethodProvider, userIsNearToLocationProvider, screenViewEventProvider, ecommercePreferencesProvider, getOrderByIdProvider, sendConfirmAlertAnalyticsProvider, getCheckoutSessionProvider, startPaymentProvider, preferencesHandlerProvider, savedStateHandleProvider, getUserPromotionsProvider, getSelectedPromotionProvider, setPromotionAndApplyProvider, collectPendingOrderUseCaseProvider, getSelectedRestaurantProvider, getPendingOrderProvider, configProvider, getCartProvider, getProductProvider, sendCustomErrorAnalyticsProvider, enrollCardProvider, enrolledPaymentMethodsProvider, unenrolledPaymentMethodProvider, errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider, checkoutAnalyticsHandlerFactoryProvider);
  }

  /**
   * Builds a view model directly from ready objects, with no providers involved. It runs only the
   * constructor. The error manager factory, var storage factory and analytics handler factory are
   * not set here, so an instance made this way lacks them unless the three member injectors are
   * called afterwards, as get() does.
   */
  public static CheckoutViewModel newInstance(
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      GetCartResumeUseCase getCartResume, StringsProvider stringsProvider,
      CreateOrderUseCase createOrder, ClearCartUseCase clearCart,
      PayOrderAlreadyCreatedUseCase payOrderAlreadyCreated,
      GetEcommerceStateUseCase getDeliveryState, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, RetrieveEmployeeDiscountUseCase retrieveEmployeeDiscount,
      ClearDiscountsInCacheUseCase clearDiscounts, PermissionsRequester permissionsRequester,
      GetCurrentLocationUseCase getCurrentLocation,
      RetrieveUserFiscalDataUseCase retrieveUserFiscalData, OblazoInitUseCase oblazoInit,
      OblazoSendExternalIdUseCase oblazoSendExternalId,
      SaveTipInCacheUseCase saveTipInCache, GetPaymentMethodsUseCase getPaymentMethods,
      SetSelectedPaymentMethodUseCase setSelectedPaymentMethod,
      UserIsNearToLocationUseBase userIsNearToLocation, SendScreenViewEventUseCase screenViewEvent,
      DeliveryPreferencesHandler ecommercePreferences, GetOrderByIdUseCase getOrderById,
      SendConfirmAlertAnalyticsUseCase sendConfirmAlertAnalytics,
      GetCheckoutSessionUseCase getCheckoutSession, StartYunoPaymentUseCase startPayment,
      PreferencesHandler preferencesHandler, SavedStateHandle savedStateHandle,
      GetUserPromotionsUseCase getUserPromotions,
      GetSelectedPromotionUseCase getSelectedPromotion,
      SetSelectedPromotionAndApplyUseCase setPromotionAndApply,
      CollectPendingOrderUseCase collectPendingOrderUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurant, GetPendingOrderUseCase getPendingOrder,
      GetEcommerceConfigurationUseCase config, GetCartUseCase getCart, GetProductUseCase getProduct,
      SendCustomErrorAnalyticsUseCase sendCustomErrorAnalytics, EnrollCardUseCase enrollCard,
      GetEnrolledPaymentMethodsUseCase enrolledPaymentMethods,
      UnenrollmentPaymentMethodUseCase unenrolledPaymentMethod) {
    // The 41 values are passed in exactly the order received. get() supplies them in this same
    // order, so a parameter added or moved here must be matched in the get() call and in the
    // CheckoutViewModel constructor.
    return new CheckoutViewModel(getCountryConfiguration, getCartResume, stringsProvider, createOrder, clearCart, payOrderAlreadyCreated, getDeliveryState, analyticsManager, getUser, retrieveEmployeeDiscount, clearDiscounts, permissionsRequester, getCurrentLocation, retrieveUserFiscalData, oblazoInit, oblazoSendExternalId, saveTipInCache, getPaymentMethods, setSelectedPaymentMethod, userIsNearToLocation, screenViewEvent, ecommercePreferences, getOrderById, sendConfirmAlertAnalytics, getCheckoutSession, startPayment, preferencesHandler, savedStateHandle, getUserPromotions, getSelectedPromotion, setPromotionAndApply, collectPendingOrderUseCase, getSelectedRestaurant, getPendingOrder, config, getCart, getProduct, sendCustomErrorAnalytics, enrollCard, enrolledPaymentMethods, unenrolledPaymentMethod);
  }
}
