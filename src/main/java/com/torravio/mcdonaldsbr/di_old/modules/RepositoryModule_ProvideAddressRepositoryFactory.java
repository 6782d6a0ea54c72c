/*
 * Supplies an AddressRepository by passing the AddressDataRepository from its provider to
 * RepositoryModule.provideAddressRepository. Whatever the module returns is what consumers of
 * AddressRepository receive. Nothing here caches, so each get() pulls a fresh provider value and
 * calls the module again.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.address.AddressDataRepository;
import com.torravio.mcdonalds.core.repository.address.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final RepositoryModule module;

  private final Provider<AddressDataRepository> addressDataRepositoryProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(
      RepositoryModule module, Provider<AddressDataRepository> addressDataRepositoryProvider) {
    this.module = module;
    this.addressDataRepositoryProvider = addressDataRepositoryProvider;
  }

  @Override
  public AddressRepository get() {
    // The AddressDataRepository is obtained at call time, so the factory can be built before that
    // dependency is ready.
    return provideAddressRepository(module, addressDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(
      RepositoryModule module, Provider<AddressDataRepository> addressDataRepositoryProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, addressDataRepositoryProvider);
  }

  public static AddressRepository provideAddressRepository(
      RepositoryModule instance, AddressDataRepository addressDataRepository) {
    // A null from the module surfaces here as a NullPointerException, not later at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(addressDataRepository));
  }
}
