/*
 * Builds GenerateCouponUseCase from three repositories: an AuthRepository, the CouponsRepository
 * and the GeneratedCouponCacheRepository. get() resolves them in that order and hands them, with
 * the stored module, to CouponsUseCasesModule.provideGenerateCouponUseCase, and the static method
 * rejects a null result. The factory keeps only the providers, so every get() resolves all three
 * again and calls the module once.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.GenerateCouponUseCase;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideGenerateCouponUseCaseFactory implements Factory<GenerateCouponUseCase> {
  private final CouponsUseCasesModule module;

  /**
   * Supplies the AuthRepository, which reaches the module method as its databaseRepository
   * argument.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  /**
   * Supplies the cache repository passed third to the module method.
   */
  private final Provider<GeneratedCouponCacheRepository> generatedCouponCacheRepositoryProvider;

  /**
   * Constructor, create() and provideGenerateCouponUseCase all take auth, coupons, cache in that
   * order; the three types differ, so a swapped argument does not compile.
   */
  public CouponsUseCasesModule_ProvideGenerateCouponUseCaseFactory(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider, Provider<GeneratedCouponCacheRepository> generatedCouponCacheRepositoryProvider) {
    this.module = module;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.generatedCouponCacheRepositoryProvider = generatedCouponCacheRepositoryProvider;
  }

  @Override
  public GenerateCouponUseCase get() {
    // Left-to-right evaluation fetches the auth repository before the two coupon repositories.
    return provideGenerateCouponUseCase(module, databaseRepositoryProvider.get(), couponsRepositoryProvider.get(), generatedCouponCacheRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideGenerateCouponUseCaseFactory create(CouponsUseCasesModule module, Provider<AuthRepository> databaseRepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider, Provider<GeneratedCouponCacheRepository> generatedCouponCacheRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideGenerateCouponUseCaseFactory(module, databaseRepositoryProvider, couponsRepositoryProvider, generatedCouponCacheRepositoryProvider);
  }

  public static GenerateCouponUseCase provideGenerateCouponUseCase(CouponsUseCasesModule instance, AuthRepository databaseRepository, CouponsRepository couponsRepository, GeneratedCouponCacheRepository generatedCouponCacheRepository) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateCouponUseCase(databaseRepository, couponsRepository, generatedCouponCacheRepository));
  }
}
