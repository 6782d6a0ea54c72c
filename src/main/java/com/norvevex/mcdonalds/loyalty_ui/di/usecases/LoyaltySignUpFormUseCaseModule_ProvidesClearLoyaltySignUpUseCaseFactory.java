/*
 * Supplies ClearLoyaltySignUpFormUseCase to Dagger. get() pulls a LoyaltySignUpFormRepository from
 * its provider and passes it, with the module, to the static providesClearLoyaltySignUpUseCase,
 * which calls LoyaltySignUpFormUseCaseModule.providesClearLoyaltySignUpUseCase. Callers that
 * already hold a repository can use the static method directly, and create only wraps the
 * constructor. Nothing is kept between calls, so each get() asks the provider again and reruns the
 * module method.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltySignUpFormUseCaseModule_ProvidesClearLoyaltySignUpUseCaseFactory implements Factory<ClearLoyaltySignUpFormUseCase> {
  private final LoyaltySignUpFormUseCaseModule module;

  private final Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider;

  public LoyaltySignUpFormUseCaseModule_ProvidesClearLoyaltySignUpUseCaseFactory(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    this.module = module;
    this.loyaltySignUpFormRepositoryProvider = loyaltySignUpFormRepositoryProvider;
  }

  @Override
  public ClearLoyaltySignUpFormUseCase get() {
    // The repository is resolved here at request time rather than in the constructor, so building
    // the factory never touches the provider.
    return providesClearLoyaltySignUpUseCase(module, loyaltySignUpFormRepositoryProvider.get());
  }

  public static LoyaltySignUpFormUseCaseModule_ProvidesClearLoyaltySignUpUseCaseFactory create(LoyaltySignUpFormUseCaseModule module, Provider<LoyaltySignUpFormRepository> loyaltySignUpFormRepositoryProvider) {
    return new LoyaltySignUpFormUseCaseModule_ProvidesClearLoyaltySignUpUseCaseFactory(module, loyaltySignUpFormRepositoryProvider);
  }

  public static ClearLoyaltySignUpFormUseCase providesClearLoyaltySignUpUseCase(LoyaltySignUpFormUseCaseModule instance, LoyaltySignUpFormRepository loyaltySignUpFormRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller ever receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesClearLoyaltySignUpUseCase(loyaltySignUpFormRepository));
  }
}
