/*
 * Builds a MyOrdersViewModel for Dagger from twenty-four dependencies. The constructor, or the
 * static create method that forwards to it, stores one javax.inject Provider per dependency
 * without calling any of them. Each call to get() then asks every provider for a value, in field
 * order, and passes the results to newInstance. newInstance hands them straight to the
 * MyOrdersViewModel constructor in that same order. Nothing is cached here: every get() yields a
 * new view model, and each provider decides whether the dependency it gives is new or shared.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplayBuilder;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendMyOrdersEventsAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  /**
   * Holds providers rather than instances so that building this factory creates no dependency; the
   * twenty-four fields have distinct element types, and each is read only in get().
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies RetrieveUserUseCase; here and in several fields below the field and parameter names
   * differ from the type name, so match by type, not name, when editing the argument lists.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  /**
   * Like every other provider, this one is queried only when get() runs, so the use case is
   * obtained when a view model is requested, not when the factory is built.
   */
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<CancelOrderUseCase> cancelOrderProvider;

  private final Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider;

  /**
   * EmitPendingOrderListUseCase and CollectPendingOrderListUseCase, here and in the next field,
   * are two separate dependencies; they sit next to each other in every argument list but differ
   * in type, so swapping them gives a compile error.
   */
  private final Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider;

  private final Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider;

  private final Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider;

  /**
   * SavedStateHandle comes through a provider like the use cases; get() reads it at the moment the
   * view model is built, so the view model receives whatever this provider returns at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;

  private final Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider;

  private final Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * The analytics use cases are spread through the list, not grouped; their slots follow the
   * MyOrdersViewModel constructor order, which this file must mirror exactly.
   */
  private final Provider<SendMyOrdersEventsAnalyticsUseCase> sendMyOrdersEventsAnalyticsUseCaseProvider;

  private final Provider<GetCartResumeUseCase> cartResumeProvider;

  private final Provider<OrderDeliveryUseCase> orderDeliveryProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider;

  /**
   * Last parameter in every argument list; a new dependency must be added at the same position in
   * the fields, constructor, get(), create and newInstance so that the five lists stay aligned.
   */
  private final Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider;

  /**
   * Only stores the providers; it calls none of them and makes no null check, so a null provider
   * is accepted here and fails later with a NullPointerException when get() calls it.
   */
  public MyOrdersViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendMyOrdersEventsAnalyticsUseCase> sendMyOrdersEventsAnalyticsUseCaseProvider,
      Provider<GetCartResumeUseCase> cartResumeProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getConfigProvider = getConfigProvider;
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.sendCancelOrderAnalyticProvider = sendCancelOrderAnalyticProvider;
    this.stringsProvider = stringsProvider;
    this.getDeliveryAreaAsJsonStringProvider = getDeliveryAreaAsJsonStringProvider;
    this.emitPendingOrderListProvider = emitPendingOrderListProvider;
    this.collectPendingOrderListProvider = collectPendingOrderListProvider;
    this.getFinishedOrdersProvider = getFinishedOrdersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
    this.updateCartWithRepeatOrderProvider = updateCartWithRepeatOrderProvider;
    this.sendEcommerceAnalyticsUseCaseProvider = sendEcommerceAnalyticsUseCaseProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.sendMyOrdersEventsAnalyticsUseCaseProvider = sendMyOrdersEventsAnalyticsUseCaseProvider;
    this.cartResumeProvider = cartResumeProvider;
    this.orderDeliveryProvider = orderDeliveryProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.orderStatusDisplayBuilderProvider = orderStatusDisplayBuilderProvider;
    // Every field is final and assigned exactly once in this constructor, so a factory's providers
    // never change after construction.
    this.sendConfirmAlertAnalyticsProvider = sendConfirmAlertAnalyticsProvider;
  }

  /**
   * Each call resolves all twenty-four providers and constructs a fresh MyOrdersViewModel, so a
   * caller that needs one shared instance must keep the returned object itself.
   */
  @Override
  public MyOrdersViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // analyticsManagerProvider through sendConfirmAlertAnalyticsProvider in that order; if one
    // throws, the later ones are never called and no view model is made. Because every parameter
    // type is distinct, an argument put in the wrong slot fails to compile instead of wiring the
    // wrong dependency.
    return newInstance(analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), getConfigProvider.get(), getEcommerceConfigProvider.get(), getCurrentLocationProvider.get(), cancelOrderProvider.get(), sendCancelOrderAnalyticProvider.get(), stringsProvider.get(), getDeliveryAreaAsJsonStringProvider.get(), emitPendingOrderListProvider.get(), collectPendingOrderListProvider.get(), getFinishedOrdersProvider.get(), savedStateHandleProvider.get(), repeatOrderUseCaseProvider.get(), updateCartWithRepeatOrderProvider.get(), sendEcommerceAnalyticsUseCaseProvider.get(), screenViewEventUseCaseProvider.get(), sendMyOrdersEventsAnalyticsUseCaseProvider.get(), cartResumeProvider.get(), orderDeliveryProvider.get(), getOrderByIdProvider.get(), orderStatusDisplayBuilderProvider.get(), sendConfirmAlertAnalyticsProvider.get());
  }

  /**
   * Static entry point that can be called instead of the constructor; it adds no logic and returns
   * a new factory on every call, so two calls give two factories that share the same providers.
   */
  public static MyOrdersViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<CollectPendingOrderListUseCase> collectPendingOrderListProvider,
      Provider<GetFinishedOrdersUseCase> getFinishedOrdersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SendMyOrdersEventsAnalyticsUseCase> sendMyOrdersEventsAnalyticsUseCaseProvider,
      Provider<GetCartResumeUseCase> cartResumeProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider) {
    return new MyOrdersViewModel_Factory(analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, getConfigProvider, getEcommerceConfigProvider, getCurrentLocationProvider, cancelOrderProvider, sendCancelOrderAnalyticProvider, stringsProvider, getDeliveryAreaAsJsonStringProvider, emitPendingOrderListProvider, collectPendingOrderListProvider, getFinishedOrdersProvider, savedStateHandleProvider, repeatOrderUseCaseProvider, updateCartWithRepeatOrderProvider, sendEcommerceAnalyticsUseCaseProvider, screenViewEventUseCaseProvider, sendMyOrdersEventsAnalyticsUseCaseProvider, cartResumeProvider, orderDeliveryProvider, getOrderByIdProvider, orderStatusDisplayBuilderProvider, sendConfirmAlertAnalyticsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved,
   * so it can be called directly with chosen instances; get() also goes through it, so both paths
   * construct the view model the same way.
   */
  public static MyOrdersViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      RetrieveCountryConfigurationUseCase getConfig,
      GetEcommerceConfigurationUseCase getEcommerceConfig,
      GetCurrentLocationUseCase getCurrentLocation, CancelOrderUseCase cancelOrder,
      SendCancelOrderAnalyticsUseCase sendCancelOrderAnalytic, StringsProvider stringsProvider,
      GetDeliveryAreaAsJsonStringUseCase getDeliveryAreaAsJsonString,
      EmitPendingOrderListUseCase emitPendingOrderList,
      CollectPendingOrderListUseCase collectPendingOrderList,
      GetFinishedOrdersUseCase getFinishedOrders, SavedStateHandle savedStateHandle,
      RepeatOrderUseCase repeatOrderUseCase, UpdateCartWithRepeatOrderUseCase updateCartWithRepeatOrder,
      SendEcommerceAnalyticsUseCase sendEcommerceAnalyticsUseCase,
      SendScreenViewEventUseCase screenViewEventUseCase,
      SendMyOrdersEventsAnalyticsUseCase sendMyOrdersEventsAnalyticsUseCase,
      GetCartResumeUseCase cartResume, OrderDeliveryUseCase orderDelivery,
      GetOrderByIdUseCase getOrderById, OrderStatusDisplayBuilder orderStatusDisplayBuilder,
      SendConfirmAlertAnalyticsUseCase sendConfirmAlertAnalytics) {
    // Arguments are forwarded unchanged and unchecked; a null passed here reaches the
    // MyOrdersViewModel constructor as it is.
    return new MyOrdersViewModel(analyticsManager, getUser, getDeliveryState, getConfig, getEcommerceConfig, getCurrentLocation, cancelOrder, sendCancelOrderAnalytic, stringsProvider, getDeliveryAreaAsJsonString, emitPendingOrderList, collectPendingOrderList, getFinishedOrders, savedStateHandle, repeatOrderUseCase, updateCartWithRepeatOrder, sendEcommerceAnalyticsUseCase, screenViewEventUseCase, sendMyOrdersEventsAnalyticsUseCase, cartResume, orderDelivery, getOrderById, orderStatusDisplayBuilder, sendConfirmAlertAnalytics);
  }
}
