/*
 * Supplies the LoyaltySignUpFormRepository by passing a LoyaltySingUpFormDatabaseDataSource to the
 * module's providesLoyaltySignUpDatabaseRepository. The data source provider is asked on every
 * get(), then the repository is built and checked for null. The module method name starts with
 * provides, not provide, and the static method here keeps that same name.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository;
import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySingUpFormDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltySignUpFormModule_ProvidesLoyaltySignUpDatabaseRepositoryFactory implements Factory<LoyaltySignUpFormRepository> {
  private final LoyaltySignUpFormModule module;

  /**
   * This is resolved only inside get(). Constructing the factory does not open or touch any
   * storage behind the data source.
   */
  private final Provider<LoyaltySingUpFormDatabaseDataSource> loyaltySingUpFormDatabaseDataSourceProvider;

  public LoyaltySignUpFormModule_ProvidesLoyaltySignUpDatabaseRepositoryFactory(LoyaltySignUpFormModule module, Provider<LoyaltySingUpFormDatabaseDataSource> loyaltySingUpFormDatabaseDataSourceProvider) {
    this.module = module;
    this.loyaltySingUpFormDatabaseDataSourceProvider = loyaltySingUpFormDatabaseDataSourceProvider;
  }

  @Override
  public LoyaltySignUpFormRepository get() {
    // Each call yields a repository built from whatever data source the provider returns at that
    // moment.
    return providesLoyaltySignUpDatabaseRepository(module, loyaltySingUpFormDatabaseDataSourceProvider.get());
  }

  public static LoyaltySignUpFormModule_ProvidesLoyaltySignUpDatabaseRepositoryFactory create(LoyaltySignUpFormModule module, Provider<LoyaltySingUpFormDatabaseDataSource> loyaltySingUpFormDatabaseDataSourceProvider) {
    return new LoyaltySignUpFormModule_ProvidesLoyaltySignUpDatabaseRepositoryFactory(module, loyaltySingUpFormDatabaseDataSourceProvider);
  }

  public static LoyaltySignUpFormRepository providesLoyaltySignUpDatabaseRepository(LoyaltySignUpFormModule instance, LoyaltySingUpFormDatabaseDataSource loyaltySingUpFormDatabaseDataSource) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltySignUpDatabaseRepository(loyaltySingUpFormDatabaseDataSource));
  }
}
