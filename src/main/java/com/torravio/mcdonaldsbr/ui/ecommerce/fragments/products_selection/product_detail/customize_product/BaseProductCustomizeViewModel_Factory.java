/*
 * Builds BaseProductCustomizeViewModel instances for Dagger from six dependency providers. The
 * constructor or create() stores the providers. Each get() call then pulls one value from every
 * provider and hands them to newInstance, which calls the view model's constructor. newInstance
 * can also be called directly when the dependencies are already at hand, which skips the
 * providers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseProductCustomizeViewModel_Factory implements Factory<BaseProductCustomizeViewModel> {
  /**
   * The fields hold providers rather than resolved values, so nothing is fetched until get() runs.
   * Each field feeds one constructor argument, in the order listed.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public BaseProductCustomizeViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.getUserProvider = getUserProvider;
    this.stringsProvider = stringsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public BaseProductCustomizeViewModel get() {
    return newInstance(analyticsManagerProvider.get(), getDeliveryStateProvider.get(), getUserProvider.get(), stringsProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks, so a null provider
   * only fails later, when get() dereferences it.
   */
  public static BaseProductCustomizeViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<RetrieveUserUseCase> getUserProvider, Provider<StringsProvider> stringsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new BaseProductCustomizeViewModel_Factory(analyticsManagerProvider, getDeliveryStateProvider, getUserProvider, stringsProvider, savedStateHandleProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Passes the six dependencies straight to the view model's constructor in the same order. All
   * six types differ, so a mismatched order fails to compile rather than wiring the wrong
   * dependency.
   */
  public static BaseProductCustomizeViewModel newInstance(AnalyticsManager analyticsManager,
      GetEcommerceStateUseCase getDeliveryState, RetrieveUserUseCase getUser,
      StringsProvider stringsProvider, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new BaseProductCustomizeViewModel(analyticsManager, getDeliveryState, getUser, stringsProvider, savedStateHandle, screenViewEventUseCase);
  }
}
