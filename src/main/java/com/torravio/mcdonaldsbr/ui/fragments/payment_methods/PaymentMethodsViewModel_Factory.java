/*
 * Builds PaymentMethodsViewModel instances for Dagger from sixteen providers that the factory
 * stores when it is created. Each get() pulls a value from every provider. It passes the first
 * fourteen values, in order, to the view model constructor through newInstance. It then sets two
 * more members through the base-class members injectors, first the checkout error manager factory
 * and then the var storage factory. create() is the static entry point that wires the providers
 * in. newInstance is the bare constructor call and needs no providers. The order of the fields and
 * parameters must match the order of the constructor's parameters.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase;
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase;
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase;
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so each get() call yields a newly constructed
 * PaymentMethodsViewModel; nothing here caches the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  // Supplies the GetEcommerceStateUseCase that becomes the first constructor argument, whatever
  // the field name suggests.
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<EnrollCardUseCase> enrollCardProvider;

  private final Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider;

  // Supplies an UnenrollmentPaymentMethodUseCase, passed as the twelfth constructor argument.
  private final Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider;

  private final Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  // Not a constructor argument: its value is set on the instance after construction, typed to the
  // checkout base UiState and UiIntent pair.
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  // Also applied after construction, right after the error manager factory.
  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  // Only stores the providers; no provider is called here, so every dependency is fetched when
  // get() runs.
  public PaymentMethodsViewModel_Factory(
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.sendCustomErrorAnalyticsProvider = sendCustomErrorAnalyticsProvider;
    this.configProvider = configProvider;
    this.enrollCardProvider = enrollCardProvider;
    this.enrolledPaymentMethodsProvider = enrolledPaymentMethodsProvider;
    this.unenrolledPaymentMethodProvider = unenrolledPaymentMethodProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Fetches the fourteen constructor dependencies left to right in declaration order; if any
    // provider throws, no instance is created and the providers after it are not called.
    PaymentMethodsViewModel instance = newInstance(getDeliveryStateProvider.get(), screenViewEventUseCaseProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getPendingOrderProvider.get(), clearCartUseCaseProvider.get(), stringsProvider.get(), sendCustomErrorAnalyticsProvider.get(), configProvider.get(), enrollCardProvider.get(), enrolledPaymentMethodsProvider.get(), unenrolledPaymentMethodProvider.get(), setSelectedPaymentMethodProvider.get(), getSelectedRestaurantProvider.get());
    // Member injection has to follow construction because it needs the instance; until this line
    // and the next run, the error manager and var storage factories are not set, so the
    // constructor cannot see the injected values.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    // Runs second, so if the error manager provider throws, this provider is never called and the
    // partly built instance is dropped.
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
    return instance;
  }

  // Static wiring entry that wraps the sixteen providers in a new factory; it calls none of them,
  // so a failing provider only shows up at the first get().
  public static PaymentMethodsViewModel_Factory create(
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    return new PaymentMethodsViewModel_Factory(getDeliveryStateProvider, screenViewEventUseCaseProvider, analyticsManagerProvider, getUserProvider, getPendingOrderProvider, clearCartUseCaseProvider, stringsProvider, sendCustomErrorAnalyticsProvider, configProvider, enrollCardProvider, enrolledPaymentMethodsProvider, unenrolledPaymentMethodProvider, setSelectedPaymentMethodProvider, getSelectedRestaurantProvider, errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider);
  }

  // Plain construction with no providers and no member injection; on its own it leaves the two
  // member-injected factories unset, and PaymentMethodsViewModel_MembersInjector supplies them.
  public static PaymentMethodsViewModel newInstance(GetEcommerceStateUseCase getDeliveryState,
      SendScreenViewEventUseCase screenViewEventUseCase, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetPendingOrderUseCase getPendingOrder,
      ClearCartUseCase clearCartUseCase, StringsProvider stringsProvider,
      SendCustomErrorAnalyticsUseCase sendCustomErrorAnalytics, GetEcommerceConfigurationUseCase config,
      EnrollCardUseCase enrollCard, GetEnrolledPaymentMethodsUseCase enrolledPaymentMethods,
      UnenrollmentPaymentMethodUseCase unenrolledPaymentMethod,
      SetSelectedPaymentMethodUseCase setSelectedPaymentMethod,
      GetSelectedRestaurantUseCase getSelectedRestaurant) {
    return new PaymentMethodsViewModel(getDeliveryState, screenViewEventUseCase, analyticsManager, getUser, getPendingOrder, clearCartUseCase, stringsProvider, sendCustomErrorAnalytics, config, enrollCard, enrolledPaymentMethods, unenrolledPaymentMethod, setSelectedPaymentMethod, getSelectedRestaurant);
  }
}
