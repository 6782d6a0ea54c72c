/*
 * Builds OrderDetailViewModel for Dagger from twenty-four providers, which cover strings,
 * ecommerce and country configuration, and pending-order, cancel, repeat and delivery use cases.
 * They also cover cart, user, location, analytics, chat-support mapping and the saved state
 * handle. The factory is made through create or the constructor and only stores the providers.
 * Each get() call then resolves all twenty-four once, in declaration order, and passes the values
 * to newInstance, which calls the ViewModel constructor. No value is kept between calls, so every
 * get() returns a new ViewModel built from whatever the providers return at that moment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.OrderStatusDisplayBuilder;
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendCancelOrderAnalyticsUseCase;
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase;
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase;
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CancelOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetDeliveryAreaAsJsonStringUseCase;
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so an instance of this class can be handed anywhere a
 * Provider<OrderDetailViewModel> is expected.
 */
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * StringsProvider is also the only input OrderStatusDisplayBuilder_Factory takes, so a graph
   * that can satisfy this field already has what that builder's factory needs.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<CollectPendingOrderUseCase> collectPendingOrderProvider;

  /**
   * The name says pending order, but the type supplied is EmitPendingOrderListUseCase; search by
   * that type when tracing where the value goes.
   */
  private final Provider<EmitPendingOrderListUseCase> emitPendingOrderProvider;

  private final Provider<CancelOrderUseCase> cancelOrderProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticsProvider;

  /**
   * The field name and type differ: it supplies a RetrieveUserUseCase, which newInstance receives
   * as getUser.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Supplies a GetEcommerceStateUseCase despite the delivery wording of the name; newInstance
   * receives it as getDeliveryState.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider;

  /**
   * Hilt provides a SavedStateHandle per ViewModel, so this provider must be queried inside get()
   * for each new instance. Keeping one handle in the factory would share saved state between
   * separate ViewModels.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;

  /**
   * Supplies a RetrieveCountryConfigurationUseCase, which newInstance receives as
   * getCountryConfiguration.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider;

  private final Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  /**
   * Supplies a GetCartResumeUseCase, which newInstance receives as cartResume.
   */
  private final Provider<GetCartResumeUseCase> cartResumeProvider;

  private final Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider;

  private final Provider<OrderDeliveryUseCase> orderDeliveryProvider;

  private final Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider;

  /**
   * Assigns each provider to its field and does nothing else. No provider is called and none is
   * null-checked, so building the factory costs nothing at graph setup. A null provider surfaces
   * only as a NullPointerException from the first get(). The parameter order here, in create and
   * in newInstance must stay aligned, because all three pass values by position.
   */
  public OrderDetailViewModel_Factory(Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CollectPendingOrderUseCase> collectPendingOrderProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<GetCartResumeUseCase> cartResumeProvider,
      Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider) {
    // Each field keeps the provider itself rather than its value, which is what lets get() fetch
    // dependencies again for every new ViewModel.
    this.stringsProvider = stringsProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.collectPendingOrderProvider = collectPendingOrderProvider;
    this.emitPendingOrderProvider = emitPendingOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendCancelOrderAnalyticsProvider = sendCancelOrderAnalyticsProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getDeliveryAreaAsJsonStringProvider = getDeliveryAreaAsJsonStringProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.updateCartWithRepeatOrderProvider = updateCartWithRepeatOrderProvider;
    this.sendEcommerceAnalyticsUseCaseProvider = sendEcommerceAnalyticsUseCaseProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.pickingMethodsTextFactoryProvider = pickingMethodsTextFactoryProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    this.cartResumeProvider = cartResumeProvider;
    this.orderStatusDisplayBuilderProvider = orderStatusDisplayBuilderProvider;
    this.orderDeliveryProvider = orderDeliveryProvider;
    this.sendConfirmAlertAnalyticsProvider = sendConfirmAlertAnalyticsProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in field order, each
    // exactly once per call. Two get() calls therefore make 48 provider calls and produce two
    // separate ViewModels. If a provider throws, for example the seventh, the first six have
    // already run and the rest are skipped. The exception then reaches the caller and no ViewModel
    // is created.
    return newInstance(stringsProvider.get(), getEcommerceConfigurationProvider.get(), collectPendingOrderProvider.get(), emitPendingOrderProvider.get(), cancelOrderProvider.get(), getCurrentLocationProvider.get(), analyticsManagerProvider.get(), sendCancelOrderAnalyticsProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), getDeliveryAreaAsJsonStringProvider.get(), savedStateHandleProvider.get(), repeatOrderUseCaseProvider.get(), getCountryConfigurationProvider.get(), updateCartWithRepeatOrderProvider.get(), sendEcommerceAnalyticsUseCaseProvider.get(), screenViewEventUseCaseProvider.get(), getOrderByIdProvider.get(), pickingMethodsTextFactoryProvider.get(), chatSupportMapperProvider.get(), cartResumeProvider.get(), orderStatusDisplayBuilderProvider.get(), orderDeliveryProvider.get(), sendConfirmAlertAnalyticsProvider.get());
  }

  /**
   * Only forwards to the constructor, so create(...) and new OrderDetailViewModel_Factory(...)
   * with the same providers give equivalent factories. The argument list is positional and must
   * match the constructor's order.
   */
  public static OrderDetailViewModel_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CollectPendingOrderUseCase> collectPendingOrderProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderProvider,
      Provider<CancelOrderUseCase> cancelOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendCancelOrderAnalyticsUseCase> sendCancelOrderAnalyticsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetDeliveryAreaAsJsonStringUseCase> getDeliveryAreaAsJsonStringProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<UpdateCartWithRepeatOrderUseCase> updateCartWithRepeatOrderProvider,
      Provider<SendEcommerceAnalyticsUseCase> sendEcommerceAnalyticsUseCaseProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<GetCartResumeUseCase> cartResumeProvider,
      Provider<OrderStatusDisplayBuilder> orderStatusDisplayBuilderProvider,
      Provider<OrderDeliveryUseCase> orderDeliveryProvider,
      Provider<SendConfirmAlertAnalyticsUseCase> sendConfirmAlertAnalyticsProvider) {
    return new OrderDetailViewModel_Factory(stringsProvider, getEcommerceConfigurationProvider, collectPendingOrderProvider, emitPendingOrderProvider, cancelOrderProvider, getCurrentLocationProvider, analyticsManagerProvider, sendCancelOrderAnalyticsProvider, getUserProvider, getDeliveryStateProvider, getDeliveryAreaAsJsonStringProvider, savedStateHandleProvider, repeatOrderUseCaseProvider, getCountryConfigurationProvider, updateCartWithRepeatOrderProvider, sendEcommerceAnalyticsUseCaseProvider, screenViewEventUseCaseProvider, getOrderByIdProvider, pickingMethodsTextFactoryProvider, chatSupportMapperProvider, cartResumeProvider, orderStatusDisplayBuilderProvider, orderDeliveryProvider, sendConfirmAlertAnalyticsProvider);
  }

  /**
   * Builds the ViewModel from ready values without any Provider, so a caller that already holds
   * the dependencies can skip the factory instance. The values pass straight through in the same
   * order, so this list must track the OrderDetailViewModel constructor. Adding a dependency means
   * changing the fields, constructor, create, get and this method together.
   */
  public static OrderDetailViewModel newInstance(StringsProvider stringsProvider,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      CollectPendingOrderUseCase collectPendingOrder,
      EmitPendingOrderListUseCase emitPendingOrder, CancelOrderUseCase cancelOrder,
      GetCurrentLocationUseCase getCurrentLocation, AnalyticsManager analyticsManager,
      SendCancelOrderAnalyticsUseCase sendCancelOrderAnalytics, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState,
      GetDeliveryAreaAsJsonStringUseCase getDeliveryAreaAsJsonString,
      SavedStateHandle savedStateHandle, RepeatOrderUseCase repeatOrderUseCase,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      UpdateCartWithRepeatOrderUseCase updateCartWithRepeatOrder,
      SendEcommerceAnalyticsUseCase sendEcommerceAnalyticsUseCase,
      SendScreenViewEventUseCase screenViewEventUseCase, GetOrderByIdUseCase getOrderById,
      PickingMethodsTextFactory pickingMethodsTextFactory, ChatSupportMapper chatSupportMapper,
      GetCartResumeUseCase cartResume, OrderStatusDisplayBuilder orderStatusDisplayBuilder,
      OrderDeliveryUseCase orderDelivery,
      SendConfirmAlertAnalyticsUseCase sendConfirmAlertAnalytics) {
    // Nothing is validated here; whatever the ViewModel constructor does with null values applies
    // unchanged.
    return new OrderDetailViewModel(stringsProvider, getEcommerceConfiguration, collectPendingOrder, emitPendingOrder, cancelOrder, getCurrentLocation, analyticsManager, sendCancelOrderAnalytics, getUser, getDeliveryState, getDeliveryAreaAsJsonString, savedStateHandle, repeatOrderUseCase, getCountryConfiguration, updateCartWithRepeatOrder, sendEcommerceAnalyticsUseCase, screenViewEventUseCase, getOrderById, pickingMethodsTextFactory, chatSupportMapper, cartResume, orderStatusDisplayBuilder, orderDelivery, sendConfirmAlertAnalytics);
  }
}
