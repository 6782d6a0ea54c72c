/*
 * Exposes a HardwareRepositoryImp as the HardwareRepository interface by passing it to
 * RepositoryModule's provideHardwareRepository, with a non-null check on what comes back.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.hardware.HardwareRepository;
import com.torravio.mcdonalds.core.repository.hardware.HardwareRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers asking for HardwareRepository get whatever the module returns for the given
 * implementation; this factory never creates HardwareRepositoryImp itself.
 */
public final class RepositoryModule_ProvideHardwareRepositoryFactory implements Factory<HardwareRepository> {
  private final RepositoryModule module;

  private final Provider<HardwareRepositoryImp> hardwareRepositoryImpProvider;

  public RepositoryModule_ProvideHardwareRepositoryFactory(RepositoryModule module, Provider<HardwareRepositoryImp> hardwareRepositoryImpProvider) {
    this.module = module;
    this.hardwareRepositoryImpProvider = hardwareRepositoryImpProvider;
  }

  @Override
  public HardwareRepository get() {
    // The implementation comes from its own provider on every call.
    return provideHardwareRepository(module, hardwareRepositoryImpProvider.get());
  }

  public static RepositoryModule_ProvideHardwareRepositoryFactory create(RepositoryModule module, Provider<HardwareRepositoryImp> hardwareRepositoryImpProvider) {
    return new RepositoryModule_ProvideHardwareRepositoryFactory(module, hardwareRepositoryImpProvider);
  }

  public static HardwareRepository provideHardwareRepository(RepositoryModule instance, HardwareRepositoryImp hardwareRepositoryImp) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareRepository(hardwareRepositoryImp));
  }
}
