/*
 * Builds FiscalFieldsFormViewModel instances from eight providers: preferences, saving and
 * retrieving user fiscal data, input validation, strings, country configuration, screen-view
 * events and ecommerce state. The constructor only stores the providers and resolves nothing.
 * get() pulls one value from each provider and passes them to newInstance. create is a static
 * shortcut to the constructor. newInstance calls the view model constructor directly, so it also
 * works with dependencies built by hand.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.torravio.usecases.delivery.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalFieldsFormViewModel_Factory implements Factory<FiscalFieldsFormViewModel> {
  /**
   * Each field holds a provider rather than a value, so every dependency is resolved at each get()
   * call instead of once when the factory is built.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider;

  private final Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * The field names differ from their types: getConfigProvider supplies a
   * RetrieveCountryConfigurationUseCase and getDeliveryStateProvider supplies a
   * GetEcommerceStateUseCase.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  public FiscalFieldsFormViewModel_Factory(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.saveUserFiscalDataUseCaseProvider = saveUserFiscalDataUseCaseProvider;
    this.retrieveUserFiscalDataProvider = retrieveUserFiscalDataProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.stringsProvider = stringsProvider;
    this.getConfigProvider = getConfigProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
  }

  @Override
  public FiscalFieldsFormViewModel get() {
    // Every call creates a new view model, because newInstance always runs the constructor.
    // Whether the dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(preferencesHandlerProvider.get(), saveUserFiscalDataUseCaseProvider.get(), retrieveUserFiscalDataProvider.get(), userInputValidatorProvider.get(), stringsProvider.get(), getConfigProvider.get(), screenViewEventUseCaseProvider.get(), getDeliveryStateProvider.get());
  }

  public static FiscalFieldsFormViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider) {
    return new FiscalFieldsFormViewModel_Factory(preferencesHandlerProvider, saveUserFiscalDataUseCaseProvider, retrieveUserFiscalDataProvider, userInputValidatorProvider, stringsProvider, getConfigProvider, screenViewEventUseCaseProvider, getDeliveryStateProvider);
  }

  /**
   * The argument order must match the FiscalFieldsFormViewModel constructor exactly. Adding or
   * reordering a constructor parameter means updating the fields, both parameter lists, get() and
   * this method together.
   */
  public static FiscalFieldsFormViewModel newInstance(PreferencesHandler preferencesHandler,
      SaveUserFiscalDataUseCase saveUserFiscalDataUseCase,
      RetrieveUserFiscalDataUseCase retrieveUserFiscalData, UserInputValidator userInputValidator,
      StringsProvider stringsProvider, RetrieveCountryConfigurationUseCase getConfig,
      SendScreenViewEventUseCase screenViewEventUseCase,
      GetEcommerceStateUseCase getDeliveryState) {
    return new FiscalFieldsFormViewModel(preferencesHandler, saveUserFiscalDataUseCase, retrieveUserFiscalData, userInputValidator, stringsProvider, getConfig, screenViewEventUseCase, getDeliveryState);
  }
}
