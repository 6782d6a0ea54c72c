/*
 * Reads the logging flag from the API module each time get() is called and returns it boxed as a
 * Boolean.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;

public final class ApiModule_ProvideRetrofitLogFactory implements Factory<Boolean> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitLogFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideRetrofitLog(module);
  }

  public static ApiModule_ProvideRetrofitLogFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitLogFactory(module);
  }

  /**
   * The result is a primitive boolean, so unlike the other factories there is no null check here.
   */
  public static boolean provideRetrofitLog(ApiModule instance) {
    return instance.provideRetrofitLog();
  }
}
