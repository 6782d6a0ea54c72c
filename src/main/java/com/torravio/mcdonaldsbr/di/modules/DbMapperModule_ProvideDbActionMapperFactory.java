/*
 * Supplies a DbActionMapper from DbMapperModule's no-argument provider method; each get call runs
 * that method again and rejects a null result, with nothing stored between calls.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbActionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbMapperModule_ProvideDbActionMapperFactory implements Factory<DbActionMapper> {
  private final DbMapperModule module;

  public DbMapperModule_ProvideDbActionMapperFactory(DbMapperModule module) {
    this.module = module;
  }

  @Override
  public DbActionMapper get() {
    return provideDbActionMapper(module);
  }

  public static DbMapperModule_ProvideDbActionMapperFactory create(DbMapperModule module) {
    return new DbMapperModule_ProvideDbActionMapperFactory(module);
  }

  /** Proxies {@link DbMapperModule#provideDbActionMapper()}. */
  public static DbActionMapper provideDbActionMapper(DbMapperModule instance) {
    // Converts a null return from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDbActionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
