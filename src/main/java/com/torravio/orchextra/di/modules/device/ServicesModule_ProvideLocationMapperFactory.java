/*
 * Supplies a LocationMapper by passing each get() call on to ServicesModule.provideLocationMapper,
 * which takes no inputs, and rejecting a null result; create only wraps the constructor.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.geolocation.geofencing.mapper.LocationMapper;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;

/** A {@link Factory} for {@link LocationMapper}s. */
public final class ServicesModule_ProvideLocationMapperFactory
    implements Factory<LocationMapper> {
  private final ServicesModule module;

  public ServicesModule_ProvideLocationMapperFactory(ServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationMapper get() {
    // No instance is stored here, so every call asks the module for a new result.
    return Preconditions.checkNotNull(
        module.provideLocationMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationMapper> create(ServicesModule module) {
    return new ServicesModule_ProvideLocationMapperFactory(module);
  }
}
