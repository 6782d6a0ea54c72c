/*
 * Creates FiscalFieldsFormViewModel objects from eight dependencies. The constructor only stores
 * one Provider per dependency; get() resolves each of them and hands the results to newInstance,
 * which calls the view model constructor. create wraps the same providers into a factory for the
 * dependency graph, and newInstance can be called directly when the instances already exist.
 * Unlike module-backed factories, no module instance is involved and no null check is applied to
 * the result.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiscalFieldsFormViewModel_Factory implements Factory<FiscalFieldsFormViewModel> {
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider;

  /**
   * Named without the UseCase suffix the save provider carries; arguments are matched by position
   * in the constructor, create and newInstance, not by name.
   */
  private final Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Supplies RetrieveCountryConfigurationUseCase despite the getConfig name; its value becomes the
   * sixth view model constructor argument.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Holds a DeliveryPreferencesHandler provider under the ecommercePreferences name; it is a
   * dependency separate from PreferencesHandler and is passed last.
   */
  private final Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider;

  public FiscalFieldsFormViewModel_Factory(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.saveUserFiscalDataUseCaseProvider = saveUserFiscalDataUseCaseProvider;
    this.retrieveUserFiscalDataProvider = retrieveUserFiscalDataProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.stringsProvider = stringsProvider;
    this.getConfigProvider = getConfigProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.ecommercePreferencesProvider = ecommercePreferencesProvider;
  }

  @Override
  public FiscalFieldsFormViewModel get() {
    // Every provider is resolved on each call, in field order, so each get() yields a new view
    // model built from whatever the providers return at that moment; if one provider throws, the
    // providers after it are never asked.
    return newInstance(preferencesHandlerProvider.get(), saveUserFiscalDataUseCaseProvider.get(), retrieveUserFiscalDataProvider.get(), newUserInputValidatorProvider.get(), stringsProvider.get(), getConfigProvider.get(), screenViewEventUseCaseProvider.get(), ecommercePreferencesProvider.get());
  }

  public static FiscalFieldsFormViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<SaveUserFiscalDataUseCase> saveUserFiscalDataUseCaseProvider,
      Provider<RetrieveUserFiscalDataUseCase> retrieveUserFiscalDataProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider) {
    // The providers are not checked here; a null provider shows up only later, as a
    // NullPointerException when get() calls it.
    return new FiscalFieldsFormViewModel_Factory(preferencesHandlerProvider, saveUserFiscalDataUseCaseProvider, retrieveUserFiscalDataProvider, newUserInputValidatorProvider, stringsProvider, getConfigProvider, screenViewEventUseCaseProvider, ecommercePreferencesProvider);
  }

  public static FiscalFieldsFormViewModel newInstance(PreferencesHandler preferencesHandler,
      SaveUserFiscalDataUseCase saveUserFiscalDataUseCase,
      RetrieveUserFiscalDataUseCase retrieveUserFiscalData,
      NewUserInputValidator newUserInputValidator, StringsProvider stringsProvider,
      RetrieveCountryConfigurationUseCase getConfig,
      SendScreenViewEventUseCase screenViewEventUseCase,
      DeliveryPreferencesHandler ecommercePreferences) {
    // Arguments pass straight through in declaration order with no null checks, so the view model
    // constructor sees exactly what the caller supplied.
    return new FiscalFieldsFormViewModel(preferencesHandler, saveUserFiscalDataUseCase, retrieveUserFiscalData, newUserInputValidator, stringsProvider, getConfig, screenViewEventUseCase, ecommercePreferences);
  }
}
