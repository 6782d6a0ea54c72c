/*
 * Builds MainHeaderMediator instances for callers that hold only a coroutine scope and an action
 * callback. Nine providers cover the remaining dependencies: analytics, ecommerce state, the
 * selected restaurant and its checks, the country's ecommerce check, two preference handlers and
 * the permissions requester. The constructor and the static create only store those providers.
 * Each get resolves all nine and hands them, after the caller's two arguments, to newInstance,
 * which makes the single constructor call.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiAction;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase;
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates MainHeaderMediator from the caller's scope and callback plus its injected use cases and handlers.
 */
public final class MainHeaderMediator_Factory {
  /**
   * There are nine providers, one per constructor dependency after the scope and the callback;
   * each stays unresolved until get is called.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

  private final Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider;

  private final Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantUseCaseProvider;

  public MainHeaderMediator_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantUseCaseProvider) {
    // This only stores the providers; nothing is resolved here, so building the factory creates
    // none of the dependencies.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.getSelectedRestaurantUseCaseProvider = getSelectedRestaurantUseCaseProvider;
    this.checkRestaurantIsNearProvider = checkRestaurantIsNearProvider;
    this.preferencesProvider = preferencesProvider;
    this.checkIfCountryHasEcommerceProvider = checkIfCountryHasEcommerceProvider;
    this.restaurantPreferencesHandlerProvider = restaurantPreferencesHandlerProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.checkIfHasSelectedRestaurantUseCaseProvider = checkIfHasSelectedRestaurantUseCaseProvider;
  }

  /**
   * Eleven arguments reach the constructor: the two the caller passes plus one value from each of
   * the nine providers, read in the same order as the fields.
   */
  public MainHeaderMediator get(CoroutineScope viewModelScope,
      Function1<? super MainHeaderMediatorUiAction, Unit> dispatchAction) {
    return newInstance(viewModelScope, dispatchAction, analyticsManagerProvider.get(), getEcommerceStateProvider.get(), getSelectedRestaurantUseCaseProvider.get(), checkRestaurantIsNearProvider.get(), preferencesProvider.get(), checkIfCountryHasEcommerceProvider.get(), restaurantPreferencesHandlerProvider.get(), permissionsRequesterProvider.get(), checkIfHasSelectedRestaurantUseCaseProvider.get());
  }

  /**
   * This is a static equivalent of the constructor, taking the nine providers in the same order
   * and returning a new factory each time.
   */
  public static MainHeaderMediator_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<CheckRestaurantIsNearUseCase> checkRestaurantIsNearProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<CheckIfCountryHasEcommerce> checkIfCountryHasEcommerceProvider,
      Provider<RestaurantPreferencesHandler> restaurantPreferencesHandlerProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfHasSelectedRestaurantUseCaseProvider) {
    return new MainHeaderMediator_Factory(analyticsManagerProvider, getEcommerceStateProvider, getSelectedRestaurantUseCaseProvider, checkRestaurantIsNearProvider, preferencesProvider, checkIfCountryHasEcommerceProvider, restaurantPreferencesHandlerProvider, permissionsRequesterProvider, checkIfHasSelectedRestaurantUseCaseProvider);
  }

  /**
   * This takes dependencies that are already resolved, so a caller holding the instances can build
   * the mediator without any provider; get ends here too.
   */
  public static MainHeaderMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super MainHeaderMediatorUiAction, Unit> dispatchAction,
      AnalyticsManager analyticsManager,
      GetEcommerceStateUseCase getEcommerceState,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase,
      CheckRestaurantIsNearUseCase checkRestaurantIsNear,
      PreferencesHandler preferences,
      CheckIfCountryHasEcommerce checkIfCountryHasEcommerce,
      RestaurantPreferencesHandler restaurantPreferencesHandler,
      PermissionsRequester permissionsRequester,
      CheckIfHasSelectedRestaurantUseCase checkIfHasSelectedRestaurantUseCase) {
    // The arguments are passed by position, so their order here must stay that of the
    // MainHeaderMediator constructor.
    return new MainHeaderMediator(viewModelScope, dispatchAction, analyticsManager, getEcommerceState, getSelectedRestaurantUseCase, checkRestaurantIsNear, preferences, checkIfCountryHasEcommerce, restaurantPreferencesHandler, permissionsRequester, checkIfHasSelectedRestaurantUseCase);
  }
}
