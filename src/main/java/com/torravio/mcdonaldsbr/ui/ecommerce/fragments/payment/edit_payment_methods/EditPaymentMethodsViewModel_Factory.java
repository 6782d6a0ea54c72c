/*
 * Creates EditPaymentMethodsViewModel instances for dependency injection. It holds nineteen
 * providers. On each get() it calls seventeen of them to fill the constructor, then calls the last
 * two to set members declared in the view model's base classes. Construction always comes first
 * and member injection second. create() only wraps a set of providers in a new factory.
 * newInstance() runs the constructor alone, so the two members are left unset.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade.CheckoutViewModelVarStorageFactory;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions_MembersInjector;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.CheckoutErrorManagerFactory;
import com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos.BasePaymentMethodsViewModelWithActions_MembersInjector;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.errors.SendCustomErrorAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.payments_usecases.EnrollCardUseCase;
import com.norvevex.mcdonalds.payments_usecases.GetEnrolledPaymentMethodsUseCase;
import com.norvevex.mcdonalds.payments_usecases.SetSelectedPaymentMethodUseCase;
import com.norvevex.mcdonalds.payments_usecases.UnenrollmentPaymentMethodUseCase;
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.ClearDiscountsInCacheUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this factory implements Factory, every get() call builds a new view model. It keeps no
 * reference to any instance it returns and caches nothing.
 */
public final class EditPaymentMethodsViewModel_Factory implements Factory<EditPaymentMethodsViewModel> {
  /**
   * The seventeen providers from here through savedStateHandleProvider line up, in declared order,
   * with the parameters of newInstance. The field names follow the constructor parameter names,
   * which do not always match their types: this one holds a GetEcommerceStateUseCase.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<EnrollCardUseCase> enrollCardProvider;

  private final Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider;

  private final Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider;

  private final Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * The handle is read at every get() call, like every other provider here. Each new view model
   * therefore receives whatever handle the provider returns at that moment, not one captured when
   * the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider is not passed to the constructor. Its value is set after construction through
   * the BaseCheckoutViewModelWithActions injector. Its type arguments are fixed to that base
   * class's UiState and UiIntent.
   */
  private final Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider;

  /**
   * This provider is also kept out of the constructor. Its value is set after construction through
   * the BasePaymentMethodsViewModelWithActions injector.
   */
  private final Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them. No dependency is
   * resolved, and none is checked for null, until get() runs on this factory.
   */
  public EditPaymentMethodsViewModel_Factory(Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.clearDiscountsProvider = clearDiscountsProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.getUserProvider = getUserProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendCustomErrorAnalyticsProvider = sendCustomErrorAnalyticsProvider;
    this.configProvider = configProvider;
    this.enrollCardProvider = enrollCardProvider;
    this.enrolledPaymentMethodsProvider = enrolledPaymentMethodsProvider;
    this.unenrolledPaymentMethodProvider = unenrolledPaymentMethodProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorManagerFactoryProvider = errorManagerFactoryProvider;
    this.checkoutViewModelVarStorageFactoryProvider = checkoutViewModelVarStorageFactoryProvider;
  }

  @Override
  public EditPaymentMethodsViewModel get() {
    // The seventeen provider get() calls run left to right in parameter order, and each one
    // resolves a dependency for this single instance only. If a provider fails here, the exception
    // propagates and no view model is returned.
    EditPaymentMethodsViewModel instance = newInstance(getDeliveryStateProvider.get(), clearDiscountsProvider.get(), screenViewEventUseCaseProvider.get(), getCartResumeProvider.get(), getUserProvider.get(), getPendingOrderProvider.get(), clearCartUseCaseProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), sendCustomErrorAnalyticsProvider.get(), configProvider.get(), enrollCardProvider.get(), enrolledPaymentMethodsProvider.get(), unenrolledPaymentMethodProvider.get(), setSelectedPaymentMethodProvider.get(), getSelectedRestaurantProvider.get(), savedStateHandleProvider.get());
    // Member injection must follow the constructor because it needs an existing instance. As a
    // result, the view model's constructor cannot rely on the error manager factory, since that
    // member is still unset when the constructor runs.
    BaseCheckoutViewModelWithActions_MembersInjector.injectErrorManagerFactory(instance, errorManagerFactoryProvider.get());
    // The var storage factory is injected second, through the injector for the payment-methods
    // base class, after the checkout base class member has been set.
    BasePaymentMethodsViewModelWithActions_MembersInjector.injectCheckoutViewModelVarStorageFactory(instance, checkoutViewModelVarStorageFactoryProvider.get());
    // At this point the instance has its constructor arguments and both base-class members.
    return instance;
  }

  /**
   * Each call to create() returns a new factory object that keeps the providers it is given. Their
   * order must match the constructor's order.
   */
  public static EditPaymentMethodsViewModel_Factory create(
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<ClearDiscountsInCacheUseCase> clearDiscountsProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<StringsProvider> stringsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendCustomErrorAnalyticsUseCase> sendCustomErrorAnalyticsProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<EnrollCardUseCase> enrollCardProvider,
      Provider<GetEnrolledPaymentMethodsUseCase> enrolledPaymentMethodsProvider,
      Provider<UnenrollmentPaymentMethodUseCase> unenrolledPaymentMethodProvider,
      Provider<SetSelectedPaymentMethodUseCase> setSelectedPaymentMethodProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckoutErrorManagerFactory<BaseCheckoutViewModelWithActions.UiState, BaseCheckoutViewModelWithActions.UiIntent>> errorManagerFactoryProvider,
      Provider<CheckoutViewModelVarStorageFactory> checkoutViewModelVarStorageFactoryProvider) {
    return new EditPaymentMethodsViewModel_Factory(getDeliveryStateProvider, clearDiscountsProvider, screenViewEventUseCaseProvider, getCartResumeProvider, getUserProvider, getPendingOrderProvider, clearCartUseCaseProvider, stringsProvider, analyticsManagerProvider, sendCustomErrorAnalyticsProvider, configProvider, enrollCardProvider, enrolledPaymentMethodsProvider, unenrolledPaymentMethodProvider, setSelectedPaymentMethodProvider, getSelectedRestaurantProvider, savedStateHandleProvider, errorManagerFactoryProvider, checkoutViewModelVarStorageFactoryProvider);
  }

  /**
   * Calling this method alone yields a view model whose error manager factory and var storage
   * factory are unset. A caller that uses it directly must then apply
   * EditPaymentMethodsViewModel_MembersInjector, or the same two base-class injectors, in the way
   * get() does.
   */
  public static EditPaymentMethodsViewModel newInstance(
      GetEcommerceStateUseCase getDeliveryState, ClearDiscountsInCacheUseCase clearDiscounts,
      SendScreenViewEventUseCase screenViewEventUseCase, GetCartResumeUseCase getCartResume,
      RetrieveUserUseCase getUser, GetPendingOrderUseCase getPendingOrder,
      ClearCartUseCase clearCartUseCase, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager,
      SendCustomErrorAnalyticsUseCase sendCustomErrorAnalytics, GetEcommerceConfigurationUseCase config,
      EnrollCardUseCase enrollCard, GetEnrolledPaymentMethodsUseCase enrolledPaymentMethods,
      UnenrollmentPaymentMethodUseCase unenrolledPaymentMethod,
      SetSelectedPaymentMethodUseCase setSelectedPaymentMethod,
      GetSelectedRestaurantUseCase getSelectedRestaurant, SavedStateHandle savedStateHandle) {
    return new EditPaymentMethodsViewModel(getDeliveryState, clearDiscounts, screenViewEventUseCase, getCartResume, getUser, getPendingOrder, clearCartUseCase, stringsProvider, analyticsManager, sendCustomErrorAnalytics, config, enrollCard, enrolledPaymentMethods, unenrolledPaymentMethod, setSelectedPaymentMethod, getSelectedRestaurant, savedStateHandle);
  }
}
