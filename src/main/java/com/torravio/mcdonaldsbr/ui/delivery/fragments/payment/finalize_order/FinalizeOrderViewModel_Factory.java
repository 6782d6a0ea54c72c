/*
 * Builds FinalizeOrderViewModel instances for Dagger from fifteen providers of use cases, helpers
 * and a SavedStateHandle. The static create method wraps the providers in a factory. Each call to
 * get asks every provider for a value and passes the values, in a fixed order, to newInstance,
 * which calls the view model constructor. Code that already holds concrete dependencies can call
 * newInstance directly and skip the providers.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonalds.core.utils.PhoneHelper;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.providers.StringsProvider;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.delivery.GetDeliveryStateUseCase;
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase;
import com.torravio.usecases.delivery.cart.ClearCartUseCase;
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase;
import com.torravio.usecases.delivery.cart.GetCartUseCase;
import com.torravio.usecases.delivery.orders.CreateOrderUseCase;
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase;
import com.torravio.usecases.delivery.products.GetProductUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;
import com.torravio.usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeOrderViewModel_Factory implements Factory<FinalizeOrderViewModel> {
  /**
   * Providers are held instead of values so that dependencies are resolved only when get runs.
   * Whether a provider hands back the same object each time depends on how that dependency is
   * bound and scoped, not on this class.
   */
  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<GetCartResumeUseCase> getCartResumeProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider;

  private final Provider<GetDeliveryStateUseCase> getDeliveryStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds a RetrieveUserUseCase provider, which feeds the view model's getUser parameter.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Holds RetrieveCountryConfigurationUseCase, which is a different type from the
   * GetEcommerceConfigurationUseCase held by configProvider, so the two must not be swapped.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getConfigurationProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<GetCartUseCase> getCartProvider;

  private final Provider<GetProductUseCase> getProductProvider;

  /**
   * The SavedStateHandle is state tied to one view model, so it is taken from its provider each
   * time a view model is built, like every other dependency here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FinalizeOrderViewModel_Factory(Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigurationProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The constructor only stores the providers. It calls none of them and checks none for null,
    // so any problem with a dependency shows up at the first get call, not here.
    this.configProvider = configProvider;
    this.getCartResumeProvider = getCartResumeProvider;
    this.stringsProvider = stringsProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.payOrderAlreadyCreatedProvider = payOrderAlreadyCreatedProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getConfigurationProvider = getConfigurationProvider;
    this.saveUserProvider = saveUserProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.getCartProvider = getCartProvider;
    this.getProductProvider = getProductProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinalizeOrderViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // written. If one throws, the providers after it are not called and no view model is created.
    // This argument order must match the parameter order of newInstance.
    return newInstance(configProvider.get(), getCartResumeProvider.get(), stringsProvider.get(), createOrderUseCaseProvider.get(), clearCartUseCaseProvider.get(), payOrderAlreadyCreatedProvider.get(), getDeliveryStateProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getConfigurationProvider.get(), saveUserProvider.get(), phoneHelperProvider.get(), getCartProvider.get(), getProductProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, so sharing one factory is up to the
   * caller.
   */
  public static FinalizeOrderViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetCartResumeUseCase> getCartResumeProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<PayOrderAlreadyCreatedUseCase> payOrderAlreadyCreatedProvider,
      Provider<GetDeliveryStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigurationProvider,
      Provider<SaveUserUseCase> saveUserProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<GetCartUseCase> getCartProvider, Provider<GetProductUseCase> getProductProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinalizeOrderViewModel_Factory(configProvider, getCartResumeProvider, stringsProvider, createOrderUseCaseProvider, clearCartUseCaseProvider, payOrderAlreadyCreatedProvider, getDeliveryStateProvider, analyticsManagerProvider, getUserProvider, getConfigurationProvider, saveUserProvider, phoneHelperProvider, getCartProvider, getProductProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments straight to the FinalizeOrderViewModel constructor in the same order,
   * with no null checks or changes of its own.
   */
  public static FinalizeOrderViewModel newInstance(GetEcommerceConfigurationUseCase config,
      GetCartResumeUseCase getCartResume, StringsProvider stringsProvider,
      CreateOrderUseCase createOrderUseCase, ClearCartUseCase clearCartUseCase,
      PayOrderAlreadyCreatedUseCase payOrderAlreadyCreated,
      GetDeliveryStateUseCase getDeliveryState, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, RetrieveCountryConfigurationUseCase getConfiguration,
      SaveUserUseCase saveUser, PhoneHelper phoneHelper, GetCartUseCase getCart,
      GetProductUseCase getProduct, SavedStateHandle savedStateHandle) {
    return new FinalizeOrderViewModel(config, getCartResume, stringsProvider, createOrderUseCase, clearCartUseCase, payOrderAlreadyCreated, getDeliveryState, analyticsManager, getUser, getConfiguration, saveUser, phoneHelper, getCart, getProduct, savedStateHandle);
  }
}
