/*
 * Exposes an AddressDataRepository as the AddressRepository type by passing it through
 * RepositoryModule.provideAddressRepository. get() resolves the data repository on each call and
 * routes it through the static helper. Code that asks for AddressRepository receives whatever the
 * module returns for that input.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.address.AddressDataRepository;
import com.torravio.mcdonalds.core.repository.address.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final RepositoryModule module;

  private final Provider<AddressDataRepository> addressDataRepositoryProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      Provider<AddressDataRepository> addressDataRepositoryProvider) {
    this.module = module;
    this.addressDataRepositoryProvider = addressDataRepositoryProvider;
  }

  @Override
  public AddressRepository get() {
    return provideAddressRepository(module, addressDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      Provider<AddressDataRepository> addressDataRepositoryProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, addressDataRepositoryProvider);
  }

  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      AddressDataRepository addressDataRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(addressDataRepository));
  }
}
