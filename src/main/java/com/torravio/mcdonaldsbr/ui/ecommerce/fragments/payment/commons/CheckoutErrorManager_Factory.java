/*
 * Builds CheckoutErrorManager instances by combining nine injected dependencies, each held behind
 * a Provider, with three call-site values: an order-id supplier, a callback that refreshes the
 * created order, and the parent view model's actions delegate. get resolves every Provider at call
 * time and forwards to newInstance, which calls the constructor directly, while create only wraps
 * this class's constructor. The Providers are read afresh on each get, so whether two managers
 * share a dependency depends on how each Provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.ChatSupportMapper;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.ViewModelActionsDelegate;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutErrorManager_Factory<S, I> {
  /**
   * The Providers are stored unresolved, and none is read until get runs, so building this factory
   * does not create any use case.
   */
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<RetrieveUserUseCase> getUserUseCaseProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * Argument order here fixes which Provider backs which field, and create passes them in the same
   * order.
   */
  public CheckoutErrorManager_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  /**
   * Each call yields a new manager: it resolves every Provider once and then appends the call-site
   * values in the order getOrderId, refreshCreatedOrder, vm, which differs from the order used by
   * the adapter's create.
   */
  public CheckoutErrorManager<S, I> get(Function0<String> getOrderId,
      Function0<Unit> refreshCreatedOrder,
      ViewModelActionsDelegate<S, I, BaseCheckoutViewModelWithActions.UiPaymentAction> vm) {
    return newInstance(getEcommerceConfigurationProvider.get(), getCountryConfigurationProvider.get(), getUserUseCaseProvider.get(), getPendingOrderProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), loyaltyTextFactoryProvider.get(), chatSupportMapperProvider.get(), getLoyaltyConfigurationProvider.get(), getOrderId, refreshCreatedOrder, vm);
  }

  /**
   * Static entry point that is equivalent to the constructor and takes the Providers in the same
   * order.
   */
  public static <S, I> CheckoutErrorManager_Factory<S, I> create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    return new CheckoutErrorManager_Factory<S, I>(getEcommerceConfigurationProvider, getCountryConfigurationProvider, getUserUseCaseProvider, getPendingOrderProvider, stringsProvider, analyticsManagerProvider, loyaltyTextFactoryProvider, chatSupportMapperProvider, getLoyaltyConfigurationProvider);
  }

  /**
   * Builds a manager from values that are already resolved without touching any Provider, so code
   * that holds concrete dependencies can skip get, and it passes the values to the constructor in
   * the order they arrive.
   */
  public static <S, I> CheckoutErrorManager<S, I> newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      RetrieveUserUseCase getUserUseCase, GetPendingOrderUseCase getPendingOrder,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      LoyaltyTextFactory loyaltyTextFactory, ChatSupportMapper chatSupportMapper,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration, Function0<String> getOrderId,
      Function0<Unit> refreshCreatedOrder,
      ViewModelActionsDelegate<S, I, BaseCheckoutViewModelWithActions.UiPaymentAction> vm) {
    return new CheckoutErrorManager<S, I>(getEcommerceConfiguration, getCountryConfiguration, getUserUseCase, getPendingOrder, stringsProvider, analyticsManager, loyaltyTextFactory, chatSupportMapper, getLoyaltyConfiguration, getOrderId, refreshCreatedOrder, vm);
  }
}
