/*
 * Provides SaveCurrentFilterKeysUseCase from a CouponsRepository through
 * CouponsUseCasesModule.provideSaveCurrentFilterKeysInCache. Binding is by return type, so callers
 * inject SaveCurrentFilterKeysUseCase even though the method and factory names end in InCache;
 * each get() resolves the repository and calls the module again.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository;
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveCurrentFilterKeysUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsUseCasesModule_ProvideSaveCurrentFilterKeysInCacheFactory implements Factory<SaveCurrentFilterKeysUseCase> {
  private final CouponsUseCasesModule module;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsUseCasesModule_ProvideSaveCurrentFilterKeysInCacheFactory(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    this.module = module;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public SaveCurrentFilterKeysUseCase get() {
    // One repository lookup and one module call per get(); nothing is kept between calls.
    return provideSaveCurrentFilterKeysInCache(module, couponsRepositoryProvider.get());
  }

  public static CouponsUseCasesModule_ProvideSaveCurrentFilterKeysInCacheFactory create(CouponsUseCasesModule module, Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsUseCasesModule_ProvideSaveCurrentFilterKeysInCacheFactory(module, couponsRepositoryProvider);
  }

  public static SaveCurrentFilterKeysUseCase provideSaveCurrentFilterKeysInCache(CouponsUseCasesModule instance, CouponsRepository couponsRepository) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCurrentFilterKeysInCache(couponsRepository));
  }
}
