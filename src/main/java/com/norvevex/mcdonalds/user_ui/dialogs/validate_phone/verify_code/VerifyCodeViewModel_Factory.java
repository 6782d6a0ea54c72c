/*
 * Builds VerifyCodeViewModel instances for the dependency injector. The constructor and create()
 * only store eight providers. Each get() call takes one value from every provider and passes them,
 * in a fixed order, to newInstance, which is the one place that calls the view model constructor.
 * newInstance can also be called directly by code that already holds every dependency. Apart from
 * the final provider references the factory keeps no state, so every get() produces a separate
 * view model.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckEmailCodeUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailVerificationCodeUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase;
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the injector can ask for a VerifyCodeViewModel through a single get()
 * method.
 */
public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is obtained only when get()
   * runs. Whether that yields a shared or a fresh object depends on the provider's own binding.
   */
  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> getConfigProvider;

  private final Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider;

  private final Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider;

  private final Provider<RequestEmailVerificationCodeUseCase> requestEmailVerificationCodeProvider;

  private final Provider<CheckEmailCodeUseCase> checkEmailCodeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StringsProvider> stringsProvider;

  /**
   * Only assigns the fields and calls no provider, so creating the factory creates no dependency.
   * The parameter order matches the field list and create().
   */
  public VerifyCodeViewModel_Factory(Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider,
      Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider,
      Provider<RequestEmailVerificationCodeUseCase> requestEmailVerificationCodeProvider,
      Provider<CheckEmailCodeUseCase> checkEmailCodeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    this.retrieveUserProvider = retrieveUserProvider;
    this.getConfigProvider = getConfigProvider;
    this.requestSmsVerificationCodeProvider = requestSmsVerificationCodeProvider;
    this.checkPhoneSmsCodeProvider = checkPhoneSmsCodeProvider;
    this.requestEmailVerificationCodeProvider = requestEmailVerificationCodeProvider;
    this.checkEmailCodeProvider = checkEmailCodeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later providers are not called and no view model is returned. Positions, not
    // names, decide which value reaches which newInstance parameter.
    return newInstance(retrieveUserProvider.get(), getConfigProvider.get(), requestSmsVerificationCodeProvider.get(), checkPhoneSmsCodeProvider.get(), requestEmailVerificationCodeProvider.get(), checkEmailCodeProvider.get(), analyticsManagerProvider.get(), stringsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, holding the
   * same eight providers.
   */
  public static VerifyCodeViewModel_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> getConfigProvider,
      Provider<RequestSmsVerificationCodeUseCase> requestSmsVerificationCodeProvider,
      Provider<CheckPhoneSmsCodeUseCase> checkPhoneSmsCodeProvider,
      Provider<RequestEmailVerificationCodeUseCase> requestEmailVerificationCodeProvider,
      Provider<CheckEmailCodeUseCase> checkEmailCodeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new VerifyCodeViewModel_Factory(retrieveUserProvider, getConfigProvider, requestSmsVerificationCodeProvider, checkPhoneSmsCodeProvider, requestEmailVerificationCodeProvider, checkEmailCodeProvider, analyticsManagerProvider, stringsProvider);
  }

  /**
   * Parameter order mirrors the VerifyCodeViewModel constructor. A change to that constructor
   * needs matching edits here, in get(), in the fields, in the constructor and in create().
   */
  public static VerifyCodeViewModel newInstance(RetrieveUserUseCase retrieveUser,
      RetrieveCountryConfigurationUseCase getConfig,
      RequestSmsVerificationCodeUseCase requestSmsVerificationCode,
      CheckPhoneSmsCodeUseCase checkPhoneSmsCode,
      RequestEmailVerificationCodeUseCase requestEmailVerificationCode,
      CheckEmailCodeUseCase checkEmailCode, AnalyticsManager analyticsManager,
      StringsProvider stringsProvider) {
    return new VerifyCodeViewModel(retrieveUser, getConfig, requestSmsVerificationCode, checkPhoneSmsCode, requestEmailVerificationCode, checkEmailCode, analyticsManager, stringsProvider);
  }
}
