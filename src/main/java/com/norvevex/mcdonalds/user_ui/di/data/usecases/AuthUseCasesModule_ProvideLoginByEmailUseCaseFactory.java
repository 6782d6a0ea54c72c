/*
 * Supplies a LoginUserUseCase built by AuthUseCasesModule.provideLoginByEmailUseCase from two
 * repositories. On each get(), the user repository is fetched first and the push-notification
 * repository second, then both are passed to the module. The result is null-checked before it is
 * returned. Nothing is stored between calls, so each get() builds through the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory implements Factory<LoginUserUseCase> {
  private final AuthUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  // This second dependency is required: the module method takes both repositories, so login cannot
  // be built without it.
  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  public AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory(AuthUseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SalesforceRepository> salesforceRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Both providers are called on every get(), in argument order.
    return provideLoginByEmailUseCase(module, userRepositoryProvider.get(), salesforceRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory create(
      AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<SalesforceRepository> salesforceRepositoryProvider) {
    return new AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory(module, userRepositoryProvider, salesforceRepositoryProvider);
  }

  public static LoginUserUseCase provideLoginByEmailUseCase(AuthUseCasesModule instance,
      UserRepository userRepository, SalesforceRepository salesforceRepository) {
    // A null use case from the module causes a NullPointerException here rather than later at the
    // call site.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginByEmailUseCase(userRepository, salesforceRepository));
  }
}
