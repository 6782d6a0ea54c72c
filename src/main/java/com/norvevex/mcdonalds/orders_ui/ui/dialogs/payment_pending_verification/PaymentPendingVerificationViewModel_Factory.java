/*
 * Dagger factory for PaymentPendingVerificationViewModel: it holds one provider for each of the
 * eight constructor arguments and, on get(), resolves them and calls the constructor through
 * newInstance. The arguments are the collect and emit pending-order use cases, the order lookup,
 * the ecommerce state and verification email use cases, analytics, the screen-view event use case
 * and the SavedStateHandle. No null check wraps the result, since a constructor call cannot return
 * null.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification;

import androidx.lifecycle.SavedStateHandle;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.verify_orders.SendVerificationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressions apply to the whole class, provider fields included.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentPendingVerificationViewModel_Factory implements Factory<PaymentPendingVerificationViewModel> {
  // The provider fields mirror the constructor's parameters one for one, and get() passes them by
  // position.
  private final Provider<CollectPendingOrderUseCase> pendingOrderProvider;

  private final Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<GetEcommerceStateUseCase> getEcommerceStateProvider;

  private final Provider<SendVerificationEmailUseCase> sendVerificationEmailProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers; no use case is built until get().
  public PaymentPendingVerificationViewModel_Factory(Provider<CollectPendingOrderUseCase> pendingOrderProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pendingOrderProvider = pendingOrderProvider;
    this.emitPendingOrderListProvider = emitPendingOrderListProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.getEcommerceStateProvider = getEcommerceStateProvider;
    this.sendVerificationEmailProvider = sendVerificationEmailProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentPendingVerificationViewModel get() {
    // Every call resolves all eight providers left to right and builds a new ViewModel, so two
    // calls produce two instances; the arguments are positional and follow the constructor's
    // parameter order.
    return newInstance(pendingOrderProvider.get(), emitPendingOrderListProvider.get(), getOrderByIdProvider.get(), getEcommerceStateProvider.get(), sendVerificationEmailProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentPendingVerificationViewModel_Factory create(Provider<CollectPendingOrderUseCase> pendingOrderProvider,
      Provider<EmitPendingOrderListUseCase> emitPendingOrderListProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<GetEcommerceStateUseCase> getEcommerceStateProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static counterpart of the constructor, taking the same eight providers.
    return new PaymentPendingVerificationViewModel_Factory(pendingOrderProvider, emitPendingOrderListProvider, getOrderByIdProvider, getEcommerceStateProvider, sendVerificationEmailProvider, analyticsManagerProvider, screenViewEventUseCaseProvider, savedStateHandleProvider);
  }

  // Builds the ViewModel straight from instances, for callers that bypass the providers.
  public static PaymentPendingVerificationViewModel newInstance(CollectPendingOrderUseCase pendingOrder, EmitPendingOrderListUseCase emitPendingOrderList, GetOrderByIdUseCase getOrderById, GetEcommerceStateUseCase getEcommerceState, SendVerificationEmailUseCase sendVerificationEmail, AnalyticsManager analyticsManager, SendScreenViewEventUseCase screenViewEventUseCase, SavedStateHandle savedStateHandle) {
    return new PaymentPendingVerificationViewModel(pendingOrder, emitPendingOrderList, getOrderById, getEcommerceState, sendVerificationEmail, analyticsManager, screenViewEventUseCase, savedStateHandle);
  }
}
