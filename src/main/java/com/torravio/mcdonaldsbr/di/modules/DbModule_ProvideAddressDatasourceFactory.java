/*
 * Builds an AddressDatasource for Dagger by handing a McDeliveryDatabase from its provider to
 * DbModule.provideAddressDatasource. get() resolves the database on each call and routes it
 * through the static helper. Callers that already hold a database can use that helper without a
 * factory.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.McDeliveryDatabase;
import com.torravio.mcdonalds.core.database.datasource.AddressDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAddressDatasourceFactory implements Factory<AddressDatasource> {
  private final DbModule module;

  private final Provider<McDeliveryDatabase> mcdeliverydatabaseProvider;

  public DbModule_ProvideAddressDatasourceFactory(DbModule module,
      Provider<McDeliveryDatabase> mcdeliverydatabaseProvider) {
    this.module = module;
    this.mcdeliverydatabaseProvider = mcdeliverydatabaseProvider;
  }

  @Override
  public AddressDatasource get() {
    return provideAddressDatasource(module, mcdeliverydatabaseProvider.get());
  }

  public static DbModule_ProvideAddressDatasourceFactory create(DbModule module,
      Provider<McDeliveryDatabase> mcdeliverydatabaseProvider) {
    return new DbModule_ProvideAddressDatasourceFactory(module, mcdeliverydatabaseProvider);
  }

  public static AddressDatasource provideAddressDatasource(DbModule instance,
      McDeliveryDatabase mcdeliverydatabase) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException here,
    // rather than passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDatasource(mcdeliverydatabase));
  }
}
