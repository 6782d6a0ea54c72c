/*
 * Supplies PermissionRequesterImp objects to Dagger through the Factory interface: the factory
 * stores a Provider of the Application, and each get() call takes the Application from that
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.torravio.mcdonalds.core.device.permissions;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequesterImp_Factory implements Factory<PermissionRequesterImp> {
  private final Provider<Application> applicationProvider;

  public PermissionRequesterImp_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionRequesterImp get() {
    return newInstance(applicationProvider.get());
  }

  public static PermissionRequesterImp_Factory create(Provider<Application> applicationProvider) {
    return new PermissionRequesterImp_Factory(applicationProvider);
  }

  /**
   * Builds directly from a ready Application and bypasses the provider, for callers that already
   * hold the value.
   */
  public static PermissionRequesterImp newInstance(Application application) {
    return new PermissionRequesterImp(application);
  }
}
