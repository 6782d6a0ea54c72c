/*
 * Supplies UserCacheData from DataModule's provideUserCacheData, which takes no arguments. The
 * factory holds only the module, and every get() asks the module again, rejecting null with a
 * NullPointerException.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.domain.middleware.user.UserCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideUserCacheDataFactory implements Factory<UserCacheData> {
  private final DataModule module;

  public DataModule_ProvideUserCacheDataFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserCacheData get() {
    return provideUserCacheData(module);
  }

  public static DataModule_ProvideUserCacheDataFactory create(DataModule module) {
    return new DataModule_ProvideUserCacheDataFactory(module);
  }

  public static UserCacheData provideUserCacheData(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCacheData());
  }
}
