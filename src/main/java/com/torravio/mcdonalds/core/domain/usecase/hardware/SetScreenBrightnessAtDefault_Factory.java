/*
 * Builds SetScreenBrightnessAtDefault objects for Dagger. Each get() call takes a
 * HardwareRepository from the stored provider and passes it to newInstance, which runs the
 * constructor. create wraps a provider in a new factory so a component can hold it.
 */
package com.torravio.mcdonalds.core.domain.usecase.hardware;

import com.torravio.mcdonalds.core.repository.hardware.HardwareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScreenBrightnessAtDefault_Factory implements Factory<SetScreenBrightnessAtDefault> {
  /**
   * Read on every get(), so the repository is resolved lazily rather than when the factory is
   * built.
   */
  private final Provider<HardwareRepository> hardwareRepositoryProvider;

  public SetScreenBrightnessAtDefault_Factory(
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    this.hardwareRepositoryProvider = hardwareRepositoryProvider;
  }

  @Override
  public SetScreenBrightnessAtDefault get() {
    // Returns a fresh use case on each call; whether the repository inside is shared depends on
    // how its provider is scoped.
    return newInstance(hardwareRepositoryProvider.get());
  }

  public static SetScreenBrightnessAtDefault_Factory create(
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    return new SetScreenBrightnessAtDefault_Factory(hardwareRepositoryProvider);
  }

  public static SetScreenBrightnessAtDefault newInstance(HardwareRepository hardwareRepository) {
    return new SetScreenBrightnessAtDefault(hardwareRepository);
  }
}
