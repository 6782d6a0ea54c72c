/*
 * Supplies a RegisterUserUseCase by calling AuthUseCasesModule.provideRegisterUserUseCase with an
 * app-version string and two repositories. Each get() resolves the version first, then the user
 * repository, then the push-notification repository, in that order. The module receives the three
 * values together and its result is null-checked. No value is cached between calls.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUseCasesModule_ProvideRegisterUserUseCaseFactory implements Factory<RegisterUserUseCase> {
  private final AuthUseCasesModule module;

  // A plain String provider, so whichever binding supplies this String type feeds the version
  // passed to registration.
  private final Provider<String> appVersionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public AuthUseCasesModule_ProvideRegisterUserUseCaseFactory(AuthUseCasesModule module,
      Provider<String> appVersionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // All three providers are called on every get(), in this order, before the module method runs.
    return provideRegisterUserUseCase(module, appVersionProvider.get(), userRepositoryProvider.get(), salesforceRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideRegisterUserUseCaseFactory create(
      AuthUseCasesModule module, Provider<String> appVersionProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SalesforceRepository> salesforceRepositoryProvider) {
    // Static entry point that wraps the module and the three providers without resolving any of
    // them yet.
    return new AuthUseCasesModule_ProvideRegisterUserUseCaseFactory(module, appVersionProvider, userRepositoryProvider, salesforceRepositoryProvider);
  }

  public static RegisterUserUseCase provideRegisterUserUseCase(AuthUseCasesModule instance,
      String appVersion, UserRepository userRepository, SalesforceRepository salesforceRepository) {
    // Throws NullPointerException if the module returns null, so a registration use case is always
    // non-null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterUserUseCase(appVersion, userRepository, salesforceRepository));
  }
}
