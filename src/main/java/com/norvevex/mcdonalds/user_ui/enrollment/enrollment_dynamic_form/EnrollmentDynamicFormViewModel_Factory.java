/*
 * Builds EnrollmentDynamicFormViewModel instances for Dagger. The constructor stores fifteen
 * providers. Each get() resolves every provider once and passes the results in a fixed order to
 * newInstance, which calls the view model constructor. create() is the static entry point used
 * when wiring the graph, and newInstance() builds the view model from objects that are already
 * resolved. The factory keeps no state beyond the providers, and newInstance always uses new, so
 * each get() returns a different view model.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CleanEnrollmentDynamicFormUseCase;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.RetrieveCacheEnrollmentDynamicFormValuesUseCase;
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.SetEnrollmentDynamicFormUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentDynamicFormViewModel_Factory implements Factory<EnrollmentDynamicFormViewModel> {
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  /**
   * Holds a RetrieveUserUseCase despite the getUser name, which matches the view model's getUser
   * constructor parameter.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  /**
   * This provider and the next two feed the getDynamicFieldsValuesCache,
   * clearDynamicFieldsValuesCache and setDynamicFieldsValuesCache parameters. Their field names do
   * not match their use case type names, so match them by position in newInstance when editing.
   */
  private final Provider<RetrieveCacheEnrollmentDynamicFormValuesUseCase> getDynamicFieldsValuesCacheProvider;

  private final Provider<CleanEnrollmentDynamicFormUseCase> clearDynamicFieldsValuesCacheProvider;

  private final Provider<SetEnrollmentDynamicFormUseCase> setDynamicFieldsValuesCacheProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider;

  /**
   * Last in every argument list here, matching the final parameter of the view model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the providers; no dependency is resolved until get() is called.
   */
  public EnrollmentDynamicFormViewModel_Factory(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCacheEnrollmentDynamicFormValuesUseCase> getDynamicFieldsValuesCacheProvider,
      Provider<CleanEnrollmentDynamicFormUseCase> clearDynamicFieldsValuesCacheProvider,
      Provider<SetEnrollmentDynamicFormUseCase> setDynamicFieldsValuesCacheProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.getUserProvider = getUserProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.stringsProvider = stringsProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.getDynamicFieldsValuesCacheProvider = getDynamicFieldsValuesCacheProvider;
    this.clearDynamicFieldsValuesCacheProvider = clearDynamicFieldsValuesCacheProvider;
    this.setDynamicFieldsValuesCacheProvider = setDynamicFieldsValuesCacheProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.saveUserProvider = saveUserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.requestSmsVerificationCodeProvider = requestSmsVerificationCodeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all fifteen providers on every call, in argument order. If any provider throws,
   * creation stops before the view model constructor runs. For example, two get() calls give two
   * separate view models, each holding whatever its providers returned at that moment: the same
   * instance twice for a shared binding, or new objects for an unshared one.
   */
  @Override
  public EnrollmentDynamicFormViewModel get() {
    return newInstance(preferencesHandlerProvider.get(), retrieveCountryConfigurationProvider.get(), getUserProvider.get(), getCountryListProvider.get(), screenViewEventProvider.get(), stringsProvider.get(), newUserInputValidatorProvider.get(), getDynamicFieldsValuesCacheProvider.get(), clearDynamicFieldsValuesCacheProvider.get(), setDynamicFieldsValuesCacheProvider.get(), getEcommerceConfigurationProvider.get(), saveUserProvider.get(), analyticsManagerProvider.get(), requestSmsVerificationCodeProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor with these providers. It is the static hook Dagger's component
   * code uses to get a factory.
   */
  public static EnrollmentDynamicFormViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<RetrieveCacheEnrollmentDynamicFormValuesUseCase> getDynamicFieldsValuesCacheProvider,
      Provider<CleanEnrollmentDynamicFormUseCase> clearDynamicFieldsValuesCacheProvider,
      Provider<SetEnrollmentDynamicFormUseCase> setDynamicFieldsValuesCacheProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnrollmentDynamicFormViewModel_Factory(preferencesHandlerProvider, retrieveCountryConfigurationProvider, getUserProvider, getCountryListProvider, screenViewEventProvider, stringsProvider, newUserInputValidatorProvider, getDynamicFieldsValuesCacheProvider, clearDynamicFieldsValuesCacheProvider, setDynamicFieldsValuesCacheProvider, getEcommerceConfigurationProvider, saveUserProvider, analyticsManagerProvider, requestSmsVerificationCodeProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments to the view model constructor in the order they are declared here. Keep
   * that order, and the matching order in get() and in the constructor fields, in step whenever
   * the view model constructor changes. It can also be called directly, for example in tests, with
   * hand-built dependencies.
   */
  public static EnrollmentDynamicFormViewModel newInstance(PreferencesHandler preferencesHandler,
      RetrieveCountryConfigurationUseCase retrieveCountryConfiguration, RetrieveUserUseCase getUser,
      GetCountryListUseCase getCountryList, SendScreenViewEventUseCase screenViewEvent,
      StringsProvider stringsProvider, NewUserInputValidator newUserInputValidator,
      RetrieveCacheEnrollmentDynamicFormValuesUseCase getDynamicFieldsValuesCache,
      CleanEnrollmentDynamicFormUseCase clearDynamicFieldsValuesCache,
      SetEnrollmentDynamicFormUseCase setDynamicFieldsValuesCache,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration, SaveUserUseCase saveUser,
      AnalyticsManager analyticsManager, RequestSmsVerificationCodeUseCase requestSmsVerificationCode,
      SavedStateHandle savedStateHandle) {
    return new EnrollmentDynamicFormViewModel(preferencesHandler, retrieveCountryConfiguration, getUser, getCountryList, screenViewEvent, stringsProvider, newUserInputValidator, getDynamicFieldsValuesCache, clearDynamicFieldsValuesCache, setDynamicFieldsValuesCache, getEcommerceConfiguration, saveUser, analyticsManager, requestSmsVerificationCode, savedStateHandle);
  }
}
