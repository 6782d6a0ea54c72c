/*
 * Fills a RegisterActivity's preferences, analytics events wrapper and dialog manager fields from
 * three Dagger providers. Construction, directly or through create, only stores the providers; no
 * value is fetched until injectMembers runs. Each injection then calls get() on every provider and
 * writes the result through a static setter. Calling it twice therefore replaces all three fields
 * with freshly fetched values.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public RegisterActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new RegisterActivity_MembersInjector(preferencesProvider, analyticsEventsWrapperProvider, dialogManagerProvider);
  }

  // Fields are set in declaration order; if a provider throws, the fields already written keep
  // their new values and the remainder are untouched.
  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectPreferences(RegisterActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  // Assigns without checking for null, overwriting whatever the activity held.
  public static void injectAnalyticsEventsWrapper(RegisterActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  // Public and static, letting callers set this one field without a provider.
  public static void injectDialogManager(RegisterActivity instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
