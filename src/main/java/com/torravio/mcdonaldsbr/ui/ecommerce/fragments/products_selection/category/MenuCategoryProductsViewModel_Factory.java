/*
 * Builds MenuCategoryProductsViewModel instances from eleven injected providers. The providers are
 * stored at construction and resolved only in get. get pulls one value from each, left to right,
 * and passes them in order to newInstance, the one place that calls the ViewModel constructor. No
 * instance is cached, so each get produces a distinct ViewModel. newInstance can also build one
 * from dependencies already in hand.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers;
import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCategoryProductsViewModel_Factory implements Factory<MenuCategoryProductsViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider;

  /**
   * Provides a GetEcommerceStateUseCase, passed as the fourth argument. It is the only provider of
   * that type in this factory.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  /**
   * Source of the SavedStateHandle passed unchanged to the ViewModel as its seventh argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<StringsProvider> stringProvider;

  /**
   * Supplies the GetCartItemsAmountCacheUseCase that becomes the tenth constructor argument.
   */
  private final Provider<GetCartItemsAmountCacheUseCase> getCartAmounItemsProvider;

  private final Provider<CoroutinesDispatchers> dispatcherProvider;

  /**
   * Holds the providers without resolving them, so no use case is created until get is called.
   */
  public MenuCategoryProductsViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> stringProvider,
      Provider<GetCartItemsAmountCacheUseCase> getCartAmounItemsProvider,
      Provider<CoroutinesDispatchers> dispatcherProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.getCategoriesProvider = getCategoriesProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.stringProvider = stringProvider;
    this.getCartAmounItemsProvider = getCartAmounItemsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MenuCategoryProductsViewModel get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // ones from being asked and no ViewModel is built. Example: the value of stringProvider
    // becomes the ninth argument, matching the stringProvider parameter of newInstance.
    return newInstance(getEcommerceConfigurationProvider.get(), getCategoriesProvider.get(), getSelectedRestaurantProvider.get(), getDeliveryStateProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), stringProvider.get(), getCartAmounItemsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call with the given providers, the same as calling the
   * constructor.
   */
  public static MenuCategoryProductsViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<GetCategoriesUseCase> getCategoriesProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> stringProvider,
      Provider<GetCartItemsAmountCacheUseCase> getCartAmounItemsProvider,
      Provider<CoroutinesDispatchers> dispatcherProvider) {
    return new MenuCategoryProductsViewModel_Factory(getEcommerceConfigurationProvider, getCategoriesProvider, getSelectedRestaurantProvider, getDeliveryStateProvider, analyticsManagerProvider, getUserProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, stringProvider, getCartAmounItemsProvider, dispatcherProvider);
  }

  /**
   * Passes its eleven arguments to the ViewModel constructor in the same order. No two parameters
   * share a declared type, unlike the repeated StringsProvider and GetEcommerceStateUseCase
   * parameters in the picking-methods factory.
   */
  public static MenuCategoryProductsViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      GetCategoriesUseCase getCategories,
      GetSelectedRestaurantUseCase getSelectedRestaurant,
      GetEcommerceStateUseCase getDeliveryState, AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase, StringsProvider stringProvider,
      GetCartItemsAmountCacheUseCase getCartAmounItems, CoroutinesDispatchers dispatcher) {
    return new MenuCategoryProductsViewModel(getEcommerceConfiguration, getCategories, getSelectedRestaurant, getDeliveryState, analyticsManager, getUser, savedStateHandle, screenViewEventUseCase, stringProvider, getCartAmounItems, dispatcher);
  }
}
