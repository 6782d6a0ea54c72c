/*
 * Supplies SetScreenBrightnessAtMax objects through Dagger's Factory interface. get() asks the
 * held provider for a HardwareRepository and hands it to newInstance, which calls the constructor
 * directly. create builds the factory from that provider.
 */
package com.torravio.mcdonalds.core.domain.usecase.hardware;

import com.torravio.mcdonalds.core.repository.hardware.HardwareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetScreenBrightnessAtMax_Factory implements Factory<SetScreenBrightnessAtMax> {
  private final Provider<HardwareRepository> hardwareRepositoryProvider;

  public SetScreenBrightnessAtMax_Factory(
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    this.hardwareRepositoryProvider = hardwareRepositoryProvider;
  }

  @Override
  public SetScreenBrightnessAtMax get() {
    // The provider is consulted per call, so two get() calls yield two distinct use case objects.
    return newInstance(hardwareRepositoryProvider.get());
  }

  public static SetScreenBrightnessAtMax_Factory create(
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    return new SetScreenBrightnessAtMax_Factory(hardwareRepositoryProvider);
  }

  public static SetScreenBrightnessAtMax newInstance(HardwareRepository hardwareRepository) {
    return new SetScreenBrightnessAtMax(hardwareRepository);
  }
}
