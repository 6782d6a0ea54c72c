/*
 * Builds CheckoutViewModelVarStorage objects that combine values known only at call time with
 * injected use cases. The constructor, or create, stores nine providers. get receives the order
 * args, coroutine scope, UiState flow and state setter, pulls one value from each provider, and
 * forwards all thirteen values to newInstance, which calls the storage constructor. No storage and
 * no use case is created until get runs. The provider order in get must match the parameter order
 * of newInstance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade;

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions;
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutViewModelVarStorage_Factory {
  /**
   * One provider per use case is held here, and none is read until get asks for a storage.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowProvider;

  private final Provider<GetEcommerceConfigurationUseCase> configProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider;

  private final Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider;

  private final Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * Only assigns fields, so building this factory triggers no use case creation.
   */
  public CheckoutViewModelVarStorage_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetUserFlowUseCase> getUserFlowProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    this.getUserProvider = getUserProvider;
    this.getUserFlowProvider = getUserFlowProvider;
    this.configProvider = configProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getCountryConfigurationProvider = getCountryConfigurationProvider;
    this.retrieveUserFiscalDataProvider = retrieveUserFiscalDataProvider;
    this.getSelectedPromotionProvider = getSelectedPromotionProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  /**
   * Resolves every provider again on each call, in field order. Two storages built one after
   * another therefore each receive whatever their providers return at that moment. The four
   * runtime arguments come first, matching newInstance.
   */
  public CheckoutViewModelVarStorage get(OrderDetailArgs args, CoroutineScope viewModelScope,
      StateFlow<BaseCheckoutViewModelWithActions.UiState> state,
      Function1<? super BaseCheckoutViewModelWithActions.UiState, Unit> setState) {
    // Example: a call with args A, scope S, flow F and setter G yields new
    // CheckoutViewModelVarStorage(A, S, F, G, user, userFlow, config, restaurant, ecommerceState,
    // country, fiscal, promotion, loyalty), with each use case taken from its own provider.
    return newInstance(args, viewModelScope, state, setState, getUserProvider.get(), getUserFlowProvider.get(), configProvider.get(), getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), getCountryConfigurationProvider.get(), retrieveUserFiscalDataProvider.get(), getSelectedPromotionProvider.get(), getLoyaltyConfigurationProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so wiring code can build the factory without
   * calling new.
   */
  public static CheckoutViewModelVarStorage_Factory create(
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetUserFlowUseCase> getUserFlowProvider,
      Provider<GetEcommerceConfigurationUseCase> configProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveCountryConfigurationUseCase> getCountryConfigurationProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<GetSelectedPromotionUseCase> getSelectedPromotionProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    return new CheckoutViewModelVarStorage_Factory(getUserProvider, getUserFlowProvider, configProvider, getSelectedRestaurantProvider, getDeliveryStateProvider, getCountryConfigurationProvider, retrieveUserFiscalDataProvider, getSelectedPromotionProvider, getLoyaltyConfigurationProvider);
  }

  /**
   * Builds the storage directly from resolved values and bypasses the providers. Each of the nine
   * use case parameters has a distinct type, so a misordered call fails to compile instead of
   * silently swapping dependencies.
   */
  public static CheckoutViewModelVarStorage newInstance(OrderDetailArgs args,
      CoroutineScope viewModelScope, StateFlow<BaseCheckoutViewModelWithActions.UiState> state,
      Function1<? super BaseCheckoutViewModelWithActions.UiState, Unit> setState, RetrieveUserUseCase getUser,
      GetUserFlowUseCase getUserFlow, GetEcommerceConfigurationUseCase config,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetEcommerceStateUseCase getDeliveryState,
      RetrieveCountryConfigurationUseCase getCountryConfiguration,
      RetrieveUserFiscalDataUseCase retrieveUserFiscalData,
      GetSelectedPromotionUseCase getSelectedPromotion,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration) {
    // Arguments follow the storage constructor's order, with the four runtime values ahead of the
    // nine use cases.
    return new CheckoutViewModelVarStorage(args, viewModelScope, state, setState, getUser, getUserFlow, config, getSelectedRestaurant, getDeliveryState, getCountryConfiguration, retrieveUserFiscalData, getSelectedPromotion, getLoyaltyConfiguration);
  }
}
