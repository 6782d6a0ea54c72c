/*
 * Supplies SaveLoyaltySignUpFormUseCase to Dagger. get() resolves a LoyaltySignUpFormRepository
 * from its provider and hands it to the static providesSaveLoyaltySignUpFormUseCase, which calls
 * LoyaltySignUpFormUseCaseModule.providesSaveLoyaltySignUpFormUseCase. The static method also
 * serves callers that already hold a repository, and create only wraps the constructor. Each get()
 * asks the provider and the module afresh, because the factory stores no result.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.SaveLoyaltySignUpFormUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltySignUpFormUseCaseModule_ProvidesSaveLoyaltySignUpFormUseCaseFactory implements Factory<SaveLoyaltySignUpFormUseCase> {
  private final LoyaltySignUpFormUseCaseModule module;

  private final Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider;

  public LoyaltySignUpFormUseCaseModule_ProvidesSaveLoyaltySignUpFormUseCaseFactory(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    this.module = module;
    this.loyaltySignUpFormRepositoryProvider = loyaltySignUpFormRepositoryProvider;
  }

  @Override
  public SaveLoyaltySignUpFormUseCase get() {
    // The repository comes from the provider on every call, so whatever scoping that provider has
    // decides whether calls share one repository.
    return providesSaveLoyaltySignUpFormUseCase(module, loyaltySignUpFormRepositoryProvider.get());
  }

  public static LoyaltySignUpFormUseCaseModule_ProvidesSaveLoyaltySignUpFormUseCaseFactory create(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    return new LoyaltySignUpFormUseCaseModule_ProvidesSaveLoyaltySignUpFormUseCaseFactory(module, loyaltySignUpFormRepositoryProvider);
  }

  public static SaveLoyaltySignUpFormUseCase providesSaveLoyaltySignUpFormUseCase(LoyaltySignUpFormUseCaseModule instance, LoyaltySignUpFormRepository loyaltySignUpFormRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveLoyaltySignUpFormUseCase(loyaltySignUpFormRepository));
  }
}
