/*
 * Fills a RegisterActivity's preferences, analytics events wrapper and dialog manager fields from
 * three Providers supplied at construction. injectMembers takes one value from each Provider per
 * call, in that order, and stores it through the matching static setter. Each setter is a bare
 * field assignment that can be used on its own.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Kept as Providers, so get is called again on every injection.
   */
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

  public static MembersInjector<RegisterActivity> create(Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new RegisterActivity_MembersInjector(preferencesProvider, analyticsEventsWrapperProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Runs in sequence. A failure in any get leaves earlier fields set and later ones unchanged.
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Assigns directly, and a null stays null.
   */
  public static void injectPreferences(RegisterActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsEventsWrapper(RegisterActivity instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(RegisterActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
