/*
 * Supplies a NewAopService by handing an AopApiService from its provider to the ApiAlwaysOnModule
 * method of the same name. create stores the module and provider once, and get fetches the service
 * and delegates on each call. The static method allows the delegation without a factory instance.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.network.coupons.NewAopService;
import com.torravio.mcdonaldsbr.services.aop.AopApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAlwaysOnModule_ProvideNewAopService$app_releaseFactory implements Factory<NewAopService> {
  private final ApiAlwaysOnModule module;

  private final Provider<AopApiService> aopApiServiceProvider;

  public ApiAlwaysOnModule_ProvideNewAopService$app_releaseFactory(ApiAlwaysOnModule module,
      Provider<AopApiService> aopApiServiceProvider) {
    this.module = module;
    this.aopApiServiceProvider = aopApiServiceProvider;
  }

  @Override
  public NewAopService get() {
    return provideNewAopService$app_release(module, aopApiServiceProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideNewAopService$app_releaseFactory create(
      ApiAlwaysOnModule module, Provider<AopApiService> aopApiServiceProvider) {
    return new ApiAlwaysOnModule_ProvideNewAopService$app_releaseFactory(module, aopApiServiceProvider);
  }

  public static NewAopService provideNewAopService$app_release(ApiAlwaysOnModule instance,
      AopApiService aopApiService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than injecting the null value.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAopService$app_release(aopApiService));
  }
}
