/*
 * Supplies GetLoyaltySignUpFormUseCase to Dagger. get() takes a LoyaltySignUpFormRepository from
 * its provider and passes it to the static providesGetLoyaltySignUpFormDatabaseUseCase, which
 * delegates to the module method of the same name. The static form lets a caller that already
 * holds a repository skip the factory, and create only forwards to the constructor. No result is
 * cached here, so each get() resolves the repository again and calls the module again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.GetLoyaltySignUpFormUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltySignUpFormUseCaseModule_ProvidesGetLoyaltySignUpFormDatabaseUseCaseFactory implements Factory<GetLoyaltySignUpFormUseCase> {
  private final LoyaltySignUpFormUseCaseModule module;

  private final Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider;

  public LoyaltySignUpFormUseCaseModule_ProvidesGetLoyaltySignUpFormDatabaseUseCaseFactory(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    this.module = module;
    this.loyaltySignUpFormRepositoryProvider = loyaltySignUpFormRepositoryProvider;
  }

  @Override
  public GetLoyaltySignUpFormUseCase get() {
    // The provider is read only inside get(), so the repository is resolved when a use case is
    // requested, not when the factory is built.
    return providesGetLoyaltySignUpFormDatabaseUseCase(module, loyaltySignUpFormRepositoryProvider.get());
  }

  public static LoyaltySignUpFormUseCaseModule_ProvidesGetLoyaltySignUpFormDatabaseUseCaseFactory create(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    return new LoyaltySignUpFormUseCaseModule_ProvidesGetLoyaltySignUpFormDatabaseUseCaseFactory(module, loyaltySignUpFormRepositoryProvider);
  }

  public static GetLoyaltySignUpFormUseCase providesGetLoyaltySignUpFormDatabaseUseCase(LoyaltySignUpFormUseCaseModule instance, LoyaltySignUpFormRepository loyaltySignUpFormRepository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLoyaltySignUpFormDatabaseUseCase(loyaltySignUpFormRepository));
  }
}
