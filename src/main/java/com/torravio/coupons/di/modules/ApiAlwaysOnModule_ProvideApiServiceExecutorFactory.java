/*
 * Factory that supplies the service executor binding. On each get it takes an error converter and
 * a retry policy from their providers and passes them to the module method. It throws if that
 * method returns null, and create is a static shortcut for the constructor.
 */
package com.torravio.coupons.di.modules;

import com.torravio.ggglib.network.converters.ErrorConverter;
import com.torravio.ggglib.network.defaultelements.RetryOnErrorPolicy;
import com.torravio.ggglib.network.executors.ApiServiceExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAlwaysOnModule_ProvideApiServiceExecutorFactory
    implements Factory<ApiServiceExecutor> {
  private final ApiAlwaysOnModule module;

  private final Provider<ErrorConverter> errorConverterProvider;

  private final Provider<RetryOnErrorPolicy> retryOnErrorPolicyProvider;

  public ApiAlwaysOnModule_ProvideApiServiceExecutorFactory(ApiAlwaysOnModule module,
      Provider<ErrorConverter> errorConverterProvider,
      Provider<RetryOnErrorPolicy> retryOnErrorPolicyProvider) {
    // Enforced only with assertions enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert errorConverterProvider != null;
    this.errorConverterProvider = errorConverterProvider;
    assert retryOnErrorPolicyProvider != null;
    this.retryOnErrorPolicyProvider = retryOnErrorPolicyProvider;
  }

  @Override
  public ApiServiceExecutor get() {
    // The module method is unscoped, so every get yields a new executor, although the two
    // providers may return shared singleton instances.
    ApiServiceExecutor provided =
        module.provideApiServiceExecutor(errorConverterProvider.get(),
            retryOnErrorPolicyProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiServiceExecutor> create(ApiAlwaysOnModule module,
      Provider<ErrorConverter> errorConverterProvider,
      Provider<RetryOnErrorPolicy> retryOnErrorPolicyProvider) {
    return new ApiAlwaysOnModule_ProvideApiServiceExecutorFactory(module, errorConverterProvider,
        retryOnErrorPolicyProvider);
  }
}
