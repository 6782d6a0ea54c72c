/*
 * Sets a MaintenanceActivity's analytics manager field from one Dagger provider, stored at
 * construction and queried on each injectMembers call.
 */
package com.torravio.mcdonaldsbr.modules.maintenance;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MaintenanceActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MaintenanceActivity_MembersInjector(analyticsManagerProvider);
  }

  // get() runs once per call, so injecting the same activity twice fetches a second value and
  // overwrites the first.
  @Override
  public void injectMembers(MaintenanceActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Writes the field directly with no null check.
  public static void injectAnalyticsManager(MaintenanceActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
