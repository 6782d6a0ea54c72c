/*
 * Supplies ChangeEmailViewModel instances to Dagger. The constructor only stores eleven providers.
 * get() resolves each of them and passes the results to newInstance, which calls the view model's
 * constructor. create() is the static entry point for building this factory. newInstance also lets
 * a caller that already holds the eleven dependencies build the view model without any provider.
 * The constructor, create, newInstance and the ChangeEmailViewModel constructor all take the
 * dependencies in the same order. Adding, removing or reordering a dependency therefore means
 * changing all four together.
 */
package com.norvevex.mcdonalds.user_ui.change_email;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.change_email.CheckCodeOnChangeCurrentEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.change_email.RequestCodeOnChangeCurrentEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChangeEmailViewModel; each get() pulls fresh values from all its providers.
 */
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  /**
   * Despite the field name, this provider yields a RetrieveUserUseCase, which becomes the view
   * model's first argument, getUser.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  /**
   * The request-code and check-code providers are passed fourth and fifth, in that order, so they
   * line up with the view model's parameters.
   */
  private final Provider<RequestCodeOnChangeCurrentEmailUseCase> requestCodeOnChangeCurrentEmailProvider;

  private final Provider<CheckCodeOnChangeCurrentEmailUseCase> checkCodeOnChangeCurrentEmailProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  /**
   * The doubled name follows from this being a Provider of the StringsProvider type. get() unwraps
   * it once and passes a plain StringsProvider.
   */
  private final Provider<StringsProvider> stringsProviderProvider;

  private final Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<ChatSupportMapper> chatSupportMapperProvider;

  /**
   * This provider matches the last parameter of the view model's constructor, analyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Nothing is resolved here; no provider is called until get() runs.
   */
  public ChangeEmailViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RequestCodeOnChangeCurrentEmailUseCase> requestCodeOnChangeCurrentEmailProvider,
      Provider<CheckCodeOnChangeCurrentEmailUseCase> checkCodeOnChangeCurrentEmailProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProviderProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getUserProvider = getUserProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.requestCodeOnChangeCurrentEmailProvider = requestCodeOnChangeCurrentEmailProvider;
    this.checkCodeOnChangeCurrentEmailProvider = checkCodeOnChangeCurrentEmailProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.stringsProviderProvider = stringsProviderProvider;
    this.sendScreenViewEventProvider = sendScreenViewEventProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.chatSupportMapperProvider = chatSupportMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call resolves every provider, in declaration order, and builds a new view model from the
   * results. Whether a provider hands back a shared object or a new one depends on that provider,
   * not on this factory. If any provider throws, no view model is built.
   */
  @Override
  public ChangeEmailViewModel get() {
    return newInstance(getUserProvider.get(), retrieveCountryConfigurationProvider.get(), getCountryListProvider.get(), requestCodeOnChangeCurrentEmailProvider.get(), checkCodeOnChangeCurrentEmailProvider.get(), newUserInputValidatorProvider.get(), stringsProviderProvider.get(), sendScreenViewEventProvider.get(), getEcommerceConfigurationProvider.get(), chatSupportMapperProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers, unlike the key factory beside
   * it, which always returns one shared instance.
   */
  public static ChangeEmailViewModel_Factory create(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RequestCodeOnChangeCurrentEmailUseCase> requestCodeOnChangeCurrentEmailProvider,
      Provider<CheckCodeOnChangeCurrentEmailUseCase> checkCodeOnChangeCurrentEmailProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProviderProvider,
      Provider<SendScreenViewEventUseCase> sendScreenViewEventProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<ChatSupportMapper> chatSupportMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChangeEmailViewModel_Factory(getUserProvider, retrieveCountryConfigurationProvider, getCountryListProvider, requestCodeOnChangeCurrentEmailProvider, checkCodeOnChangeCurrentEmailProvider, newUserInputValidatorProvider, stringsProviderProvider, sendScreenViewEventProvider, getEcommerceConfigurationProvider, chatSupportMapperProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved. get() delegates
   * here, so construction is written in only one place.
   */
  public static ChangeEmailViewModel newInstance(RetrieveUserUseCase getUser,
      RetrieveCountryConfigurationUseCase retrieveCountryConfiguration,
      GetCountryListUseCase getCountryList,
      RequestCodeOnChangeCurrentEmailUseCase requestCodeOnChangeCurrentEmail,
      CheckCodeOnChangeCurrentEmailUseCase checkCodeOnChangeCurrentEmail,
      NewUserInputValidator newUserInputValidator,
      StringsProvider stringsProvider,
      SendScreenViewEventUseCase sendScreenViewEvent,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      ChatSupportMapper chatSupportMapper,
      AnalyticsManager analyticsManager) {
    return new ChangeEmailViewModel(getUser, retrieveCountryConfiguration, getCountryList, requestCodeOnChangeCurrentEmail, checkCodeOnChangeCurrentEmail, newUserInputValidator, stringsProvider, sendScreenViewEvent, getEcommerceConfiguration, chatSupportMapper, analyticsManager);
  }
}
