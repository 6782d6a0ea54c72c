/*
 * Supplies a Logger by calling ApiModule's no-argument provider method on each get call, with no
 * caching and a null check on the result.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApiModule module;

  public ApiModule_ProvideLoggerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static ApiModule_ProvideLoggerFactory create(ApiModule module) {
    return new ApiModule_ProvideLoggerFactory(module);
  }

  /** Proxies {@link ApiModule#provideLogger()}. */
  public static Logger provideLogger(ApiModule instance) {
    // A null Logger from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
