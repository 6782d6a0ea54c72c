/*
 * Fills the action recovery, Gson and logger fields of an OrchextraGcmTaskService. The three
 * providers are captured once by the constructor or create. Each injectMembers call then takes one
 * value from each, in that order, and assigns it directly to the instance. The static inject
 * methods do the same for one field at a time.
 */
package com.torravio.orchextra.sdk.background;

import com.torravio.orchextra.device.actions.ActionRecovery;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.google.gson.Gson;

import orchextra.dagger.MembersInjector;
import orchextra.javax.inject.Provider;

public final class OrchextraGcmTaskService_MembersInjector
    implements MembersInjector<OrchextraGcmTaskService> {
  private final Provider<ActionRecovery> actionRecoveryProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public OrchextraGcmTaskService_MembersInjector(
      Provider<ActionRecovery> actionRecoveryProvider,
      Provider<Gson> gsonProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // Only enforced with assertions enabled; otherwise null providers are stored and fail on first
    // use.
    assert actionRecoveryProvider != null;
    this.actionRecoveryProvider = actionRecoveryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  public static MembersInjector<OrchextraGcmTaskService> create(
      Provider<ActionRecovery> actionRecoveryProvider,
      Provider<Gson> gsonProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new OrchextraGcmTaskService_MembersInjector(
        actionRecoveryProvider, gsonProvider, orchextraLoggerProvider);
  }

  @Override
  public void injectMembers(OrchextraGcmTaskService instance) {
    // Fails fast on null, so no provider is queried for a target that cannot receive values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, fields already assigned above stay set and later ones stay unchanged.
    instance.actionRecovery = actionRecoveryProvider.get();
    instance.gson = gsonProvider.get();
    instance.orchextraLogger = orchextraLoggerProvider.get();
  }

  public static void injectActionRecovery(
      OrchextraGcmTaskService instance, Provider<ActionRecovery> actionRecoveryProvider) {
    instance.actionRecovery = actionRecoveryProvider.get();
  }

  /**
   * Per-field setters let a single dependency, such as the Gson instance, be set without calling
   * the other providers.
   */
  public static void injectGson(
      OrchextraGcmTaskService instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectOrchextraLogger(
      OrchextraGcmTaskService instance, Provider<OrchextraLogger> orchextraLoggerProvider) {
    instance.orchextraLogger = orchextraLoggerProvider.get();
  }
}
