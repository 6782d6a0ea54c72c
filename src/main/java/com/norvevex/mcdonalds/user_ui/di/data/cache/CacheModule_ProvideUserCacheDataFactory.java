/*
 * Supplies the UserCacheData object for Dagger. Each get() calls
 * CacheModule.provideUserCacheData() and throws NullPointerException if the result is null.
 */
package com.norvevex.mcdonalds.user_ui.di.data.cache;

import com.norvevex.mcdonalds.user_domain.user.cache.UserCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModule_ProvideUserCacheDataFactory implements Factory<UserCacheData> {
  private final CacheModule module;

  public CacheModule_ProvideUserCacheDataFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserCacheData get() {
    return provideUserCacheData(module);
  }

  public static CacheModule_ProvideUserCacheDataFactory create(CacheModule module) {
    return new CacheModule_ProvideUserCacheDataFactory(module);
  }

  /**
   * Static so the component can call it directly with a module instance, without creating this
   * factory.
   */
  public static UserCacheData provideUserCacheData(CacheModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCacheData());
  }
}
