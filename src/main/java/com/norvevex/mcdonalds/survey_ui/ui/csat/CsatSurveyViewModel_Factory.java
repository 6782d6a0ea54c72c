/*
 * Builds CsatSurveyViewModel objects for Dagger from twelve providers. These supply use cases for
 * ecommerce configuration, order lookup, finishing orders, survey save, load and clear, user
 * retrieval and screen-view events, plus an analytics manager, a chat support mapper and a
 * SavedStateHandle. get pulls one value from each provider and hands them to newInstance, which
 * calls the view model constructor in the same argument order. Keeping providers rather than
 * values means no dependency is obtained until a view model is requested.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.survey_usecases.ClearCsatSurveyUseCase;
import com.norvevex.mcdonalds.survey_usecases.FinishOrderUseCase;
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase;
import com.norvevex.mcdonalds.survey_usecases.SaveCsatSurveyUseCase;
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CsatSurveyViewModel_Factory implements Factory<CsatSurveyViewModel> {
  /**
   * The twelve provider fields are final and set once in the constructor. Their order matches the
   * parameter order of create, the constructor and newInstance, and each pairs with one
   * constructor argument of the view model.
   */
  private final Provider<GetEcommerceConfigurationUseCase> ecommerceConfigurationProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdProvider;

  private final Provider<FinishOrderUseCase> finishOrderProvider;

  private final Provider<SaveCsatSurveyUseCase> saveCsatSurveyProvider;

  private final Provider<GetCsatSurveyUseCase> getCsatSurveyProvider;

  private final Provider<ClearCsatSurveyUseCase> clearCsatSurveyProvider;

  /**
   * This provider supplies the use case that sends screen-view events; the separate
   * AnalyticsManager below is a distinct dependency.
   */
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Despite its name, this field holds a provider of RetrieveUserUseCase, so match it by type when
   * reordering or renaming.
   */
  private final Provider<RetrieveUserUseCase> getUserUseCaseProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each get call
   * receives whatever handle that provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so building the factory obtains no
   * dependency.
   */
  public CsatSurveyViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> ecommerceConfigurationProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<FinishOrderUseCase> finishOrderProvider,
      Provider<SaveCsatSurveyUseCase> saveCsatSurveyProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<ClearCsatSurveyUseCase> clearCsatSurveyProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ecommerceConfigurationProvider = ecommerceConfigurationProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.finishOrderProvider = finishOrderProvider;
    this.saveCsatSurveyProvider = saveCsatSurveyProvider;
    this.getCsatSurveyProvider = getCsatSurveyProvider;
    this.clearCsatSurveyProvider = clearCsatSurveyProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CsatSurveyViewModel get() {
    // Each provider's get runs exactly once per view model, left to right in field order. If any
    // provider throws, creation stops before the view model constructor is reached, and the
    // providers after it are not called.
    return newInstance(ecommerceConfigurationProvider.get(), getOrderByIdProvider.get(), finishOrderProvider.get(), saveCsatSurveyProvider.get(), getCsatSurveyProvider.get(), clearCsatSurveyProvider.get(), screenViewEventUseCaseProvider.get(), getPendingOrderProvider.get(), analyticsManagerProvider.get(), getUserUseCaseProvider.get(), chatSupportMapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only forwards to the constructor and caches nothing, so each call returns a new factory around
   * the given providers.
   */
  public static CsatSurveyViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> ecommerceConfigurationProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdProvider,
      Provider<FinishOrderUseCase> finishOrderProvider,
      Provider<SaveCsatSurveyUseCase> saveCsatSurveyProvider,
      Provider<GetCsatSurveyUseCase> getCsatSurveyProvider,
      Provider<ClearCsatSurveyUseCase> clearCsatSurveyProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CsatSurveyViewModel_Factory(ecommerceConfigurationProvider, getOrderByIdProvider, finishOrderProvider, saveCsatSurveyProvider, getCsatSurveyProvider, clearCsatSurveyProvider, screenViewEventUseCaseProvider, getPendingOrderProvider, analyticsManagerProvider, getUserUseCaseProvider, chatSupportMapperProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a caller holding the
   * dependencies can build a view model without a factory; get also goes through here. A change to
   * the view model constructor's parameters therefore means updating this method, get, create, the
   * constructor and the fields together.
   */
  public static CsatSurveyViewModel newInstance(
      GetEcommerceConfigurationUseCase ecommerceConfiguration, GetOrderByIdUseCase getOrderById,
      FinishOrderUseCase finishOrder, SaveCsatSurveyUseCase saveCsatSurvey,
      GetCsatSurveyUseCase getCsatSurvey, ClearCsatSurveyUseCase clearCsatSurvey,
      SendScreenViewEventUseCase screenViewEventUseCase, GetPendingOrderUseCase getPendingOrder,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUserUseCase,
      ChatSupportMapper chatSupportMapper, SavedStateHandle savedStateHandle) {
    return new CsatSurveyViewModel(ecommerceConfiguration, getOrderById, finishOrder, saveCsatSurvey, getCsatSurvey, clearCsatSurvey, screenViewEventUseCase, getPendingOrder, analyticsManager, getUserUseCase, chatSupportMapper, savedStateHandle);
  }
}
