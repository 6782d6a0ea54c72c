/*
 * Fills five fields of a RegisterFragment from Providers given to the constructor or to create:
 * its presenter, preferences, analytics events wrapper, dialog manager and analytics manager.
 * injectMembers fetches one value per Provider on each call, in that order, and writes it through
 * a static setter that can also be used alone. The AnalyticsEventsWrapper here is imported from
 * the oldApp.analytics package. That differs from the import in the RegisterActivity and
 * HomeSectionFragment injectors.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.main.register.registersection.RegisterSectionPresenter;
import com.torravio.mcdonaldsbr.oldApp.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, so nothing is resolved until injectMembers runs.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterSectionPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the five Providers in the same order injectMembers later reads them.
   */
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

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Steps run one after another. If a get call throws, fields set before it keep their new
    // values and the rest are not written.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field write with no null check. The four setters below work the same way.
   */
  public static void injectPresenter(RegisterFragment instance,
      RegisterSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(RegisterFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The parameter type comes from the oldApp.analytics import, so a wrapper of the other package's
   * type does not fit here.
   */
  public static void injectAnalyticsEventsWrapper(RegisterFragment instance,
      AnalyticsEventsWrapper analyticsEventsWrapper) {
    instance.analyticsEventsWrapper = analyticsEventsWrapper;
  }

  public static void injectDialogManager(RegisterFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(RegisterFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
