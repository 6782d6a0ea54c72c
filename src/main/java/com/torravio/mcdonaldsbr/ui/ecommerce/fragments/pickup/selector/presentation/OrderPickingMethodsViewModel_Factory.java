/*
 * Builds OrderPickingMethodsViewModel instances from fourteen injected providers. The constructor,
 * or create, stores one Provider per ViewModel constructor parameter. Each call to get pulls a
 * value from every provider in field order and passes them by position to newInstance, which calls
 * the ViewModel constructor. Nothing is cached, so every get yields a new ViewModel. Whether its
 * dependencies are shared depends on how each provider is bound. newInstance can also be called
 * directly with dependencies already in hand, with no providers at all.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPickingMethodsViewModel_Factory implements Factory<OrderPickingMethodsViewModel> {
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  /**
   * Supplies the second constructor argument. getStringProvider, in the twelfth position, has the
   * same type, so the compiler would accept the two swapped and only their position keeps them
   * apart.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Same type as getEcommerceStateProvider. getDeliveryState is the fourth argument and
   * getEcommerceState the tenth, so their order in get and newInstance must stay aligned.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<GetPermittedAreasUseCase> getPermittedAreasProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<StringsProvider> getStringProvider;

  private final Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until get runs. A null
   * provider is not checked here and only fails when get dereferences it.
   */
  public OrderPickingMethodsViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider, Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetPermittedAreasUseCase> getPermittedAreasProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider) {
    this.orderPickUpProvider = orderPickUpProvider;
    this.stringsProvider = stringsProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getPermittedAreasProvider = getPermittedAreasProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.checkRestaurantIsNearProvider = checkRestaurantIsNearProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getStringProvider = getStringProvider;
    this.pickingMethodsTextFactoryProvider = pickingMethodsTextFactoryProvider;
    // The assignment order mirrors the parameter list but does not change behaviour. Only the
    // argument order in get and newInstance matters.
    this.chatSupportMapperProvider = chatSupportMapperProvider;
  }

  @Override
  public OrderPickingMethodsViewModel get() {
    // Java evaluates the fourteen provider calls left to right before anything is constructed. If
    // one provider throws, the providers after it are never asked and no ViewModel is made.
    // Example: the value from getStringProvider lands in the twelfth slot, matching the getString
    // parameter of newInstance.
    return newInstance(orderPickUpProvider.get(), stringsProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), getPermittedAreasProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), checkRestaurantIsNearProvider.get(), getEcommerceStateProvider.get(), getEcommerceConfigurationProvider.get(), getStringProvider.get(), pickingMethodsTextFactoryProvider.get(), chatSupportMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call,
   * unlike ChatSupportMapper_Factory.create, which returns one shared instance.
   */
  public static OrderPickingMethodsViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider, Provider<StringsProvider> stringsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<GetPermittedAreasUseCase> getPermittedAreasProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<PickingMethodsTextFactory> pickingMethodsTextFactoryProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider) {
    return new OrderPickingMethodsViewModel_Factory(orderPickUpProvider, stringsProvider, getUserProvider, getDeliveryStateProvider, getPermittedAreasProvider, analyticsManagerProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, checkRestaurantIsNearProvider, getEcommerceStateProvider, getEcommerceConfigurationProvider, getStringProvider, pickingMethodsTextFactoryProvider, chatSupportMapperProvider);
  }

  /**
   * Constructs the ViewModel from already resolved dependencies, in the exact parameter order of
   * the OrderPickingMethodsViewModel constructor, so it can be used without any Provider.
   */
  public static OrderPickingMethodsViewModel newInstance(OrderPickUpUseCase orderPickUp,
      StringsProvider stringsProvider, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, GetPermittedAreasUseCase getPermittedAreas,
      AnalyticsManager analyticsManager, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase,
      CheckRestaurantIsNearUseCase checkRestaurantIsNear,
      GetEcommerceStateUseCase getEcommerceState,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, StringsProvider getString,
      PickingMethodsTextFactory pickingMethodsTextFactory, ChatSupportMapper chatSupportMapper) {
    return new OrderPickingMethodsViewModel(orderPickUp, stringsProvider, getUser, getDeliveryState, getPermittedAreas, analyticsManager, savedStateHandle, screenViewEventUseCase, checkRestaurantIsNear, getEcommerceState, getEcommerceConfiguration, getString, pickingMethodsTextFactory, chatSupportMapper);
  }
}
