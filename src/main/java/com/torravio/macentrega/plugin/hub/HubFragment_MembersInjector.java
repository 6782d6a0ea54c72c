/*
 * Fills the two analytics fields of a HubFragment from providers held by this injector. The
 * constructor or create stores the providers, and injectMembers pulls one value from each and
 * passes it to a static setter that writes the field; those setters can also be called alone to
 * set one field.
 */
package com.torravio.macentrega.plugin.hub;

import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface;
import com.torravio.mcdonalds.core.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubFragment_MembersInjector implements MembersInjector<HubFragment> {
  // Kept for the injector's lifetime; get is called again on every injectMembers call.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsEventsWrapperInterface> analyticsWrapperProvider;

  public HubFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapperInterface> analyticsWrapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  // Static factory that does nothing beyond calling the constructor with the same providers.
  public static MembersInjector<HubFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsEventsWrapperInterface> analyticsWrapperProvider) {
    return new HubFragment_MembersInjector(analyticsManagerProvider, analyticsWrapperProvider);
  }

  @Override
  public void injectMembers(HubFragment instance) {
    // Fields are set in declaration order; each provider is queried once per injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  public static void injectAnalyticsManager(HubFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field write; analyticsManager must stay visible to this package.
    instance.analyticsManager = analyticsManager;
  }

  // Static, so a value can be set without building an injector or touching the other field.
  public static void injectAnalyticsWrapper(HubFragment instance,
      AnalyticsEventsWrapperInterface analyticsWrapper) {
    // Direct field write; analyticsWrapper must stay visible to this package.
    instance.analyticsWrapper = analyticsWrapper;
  }
}
