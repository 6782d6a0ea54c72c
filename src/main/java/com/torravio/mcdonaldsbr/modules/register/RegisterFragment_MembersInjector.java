/*
 * Fills five fields of a RegisterFragment from Dagger providers: presenter, preferences, analytics
 * events wrapper, dialog manager and analytics manager. The constructor, or the static create
 * factory that simply forwards to it, stores the providers; no value is obtained at that point.
 * injectMembers calls get() on each provider in turn and hands the result to a public static
 * setter that assigns the fragment's field directly. The fragment thus receives both an analytics
 * events wrapper and an analytics manager as separate fields.
 */
package com.torravio.mcdonaldsbr.modules.register;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.register.registersection.RegisterSectionPresenter;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  // Providers rather than values are stored, so each injection asks every binding for a value
  // again.
  private final Provider<RegisterSectionPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegisterFragment_MembersInjector(presenterProvider, preferencesProvider, analyticsEventsWrapperProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  // Five get() calls run in the listed order; a failure in one stops the rest, leaving earlier
  // fields assigned and later ones unchanged.
  @Override
  public void injectMembers(RegisterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Stores the given presenter unchecked; a null argument leaves the field null.
  public static void injectPresenter(RegisterFragment instance,
      RegisterSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(RegisterFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsEventsWrapper(RegisterFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(RegisterFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  // This is the last setter injectMembers calls, so this field is written only after the other
  // four succeed.
  public static void injectAnalyticsManager(RegisterFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
