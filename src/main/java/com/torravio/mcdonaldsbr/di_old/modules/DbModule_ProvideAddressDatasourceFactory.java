/*
 * Supplies an AddressDatasource by taking a McDeliveryDatabase from its provider and passing it to
 * DbModule.provideAddressDatasource. Nothing here caches, so each get() fetches the database again
 * and makes a new module call. The static method lets a caller that already has a database skip
 * the provider.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.McDeliveryDatabase;
import com.torravio.mcdonalds.core.database.datasource.AddressDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAddressDatasourceFactory implements Factory<AddressDatasource> {
  private final DbModule module;

  private final Provider<McDeliveryDatabase> mcdeliverydatabaseProvider;

  public DbModule_ProvideAddressDatasourceFactory(
      DbModule module, Provider<McDeliveryDatabase> mcdeliverydatabaseProvider) {
    this.module = module;
    this.mcdeliverydatabaseProvider = mcdeliverydatabaseProvider;
  }

  @Override
  public AddressDatasource get() {
    // The database is resolved here, at call time, not when the factory is built.
    return provideAddressDatasource(module, mcdeliverydatabaseProvider.get());
  }

  public static DbModule_ProvideAddressDatasourceFactory create(
      DbModule module, Provider<McDeliveryDatabase> mcdeliverydatabaseProvider) {
    return new DbModule_ProvideAddressDatasourceFactory(module, mcdeliverydatabaseProvider);
  }

  public static AddressDatasource provideAddressDatasource(
      DbModule instance, McDeliveryDatabase mcdeliverydatabase) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDatasource(mcdeliverydatabase));
  }
}
