/*
 * Supplies UserIsSignedUpInLoyaltyUseCase instances to Dagger. It calls
 * provideUserIsSignedUpInLoyaltyUseCase on a LoyaltyUserUseCasesModule, passing a repository
 * fetched from its Provider. The instance get() resolves the repository each time it is called.
 * The static helper does the same work for callers that already hold the module and the
 * repository. Both paths reject a null result from the module.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsSignedUpInLoyaltyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideUserIsSignedUpInLoyaltyUseCaseFactory implements Factory<UserIsSignedUpInLoyaltyUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideUserIsSignedUpInLoyaltyUseCaseFactory(
      LoyaltyUserUseCasesModule module,
      Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public UserIsSignedUpInLoyaltyUseCase get() {
    // The repository is fetched at each get() call rather than at construction, so the scope of
    // its binding decides whether calls share one repository.
    return provideUserIsSignedUpInLoyaltyUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideUserIsSignedUpInLoyaltyUseCaseFactory create(
      LoyaltyUserUseCasesModule module,
      Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideUserIsSignedUpInLoyaltyUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static UserIsSignedUpInLoyaltyUseCase provideUserIsSignedUpInLoyaltyUseCase(
      LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserIsSignedUpInLoyaltyUseCase(loyaltyUserRepository));
  }
}
