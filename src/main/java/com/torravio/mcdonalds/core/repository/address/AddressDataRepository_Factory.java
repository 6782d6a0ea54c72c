/*
 * Builds AddressDataRepository instances for dependency injection: get() pulls an
 * AddressDatasource from the stored provider at call time and hands it to newInstance, so each
 * call yields a new repository.
 */
package com.torravio.mcdonalds.core.repository.address;

import com.torravio.mcdonalds.core.database.datasource.AddressDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDataRepository_Factory implements Factory<AddressDataRepository> {
  private final Provider<AddressDatasource> addressDatasourceProvider;

  public AddressDataRepository_Factory(Provider<AddressDatasource> addressDatasourceProvider) {
    this.addressDatasourceProvider = addressDatasourceProvider;
  }

  @Override public AddressDataRepository get() {
    // The provider is asked only here, not in the constructor, so building the factory does not
    // create the data source.
    return newInstance(addressDatasourceProvider.get());
  }

  public static AddressDataRepository_Factory create(
      Provider<AddressDatasource> addressDatasourceProvider) {
    return new AddressDataRepository_Factory(addressDatasourceProvider);
  }

  /** Proxies {@link AddressDataRepository#AddressDataRepository(AddressDatasource)}. */
  public static AddressDataRepository newInstance(AddressDatasource addressDatasource) {
    return new AddressDataRepository(addressDatasource);
  }
}
