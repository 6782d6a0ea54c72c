/*
 * Fills the four injectable fields of an IntroActivity. Providers for the presenter, preferences,
 * topics manager and analytics manager are captured at construction. injectMembers pulls one value
 * from each provider and assigns it, in that order, through the matching static setter. No
 * base-class injector is called here, unlike in the coupons fragment injector.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<IntroPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public IntroActivity_MembersInjector(Provider<IntroPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<IntroActivity> create(Provider<IntroPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IntroActivity_MembersInjector(presenterProvider, preferencesProvider, fireBaseTopicsManagerProvider, analyticsManagerProvider);
  }

  /**
   * The activity must already exist; this method writes fields and calls nothing on it. Each
   * provider is asked once per call, so a second call replaces all four fields. A provider that
   * throws leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(IntroActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static and per-field so a caller can set just one dependency. The direct assignment compiles
   * only because the activity's fields are not private.
   */
  public static void injectPresenter(IntroActivity instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(IntroActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFireBaseTopicsManager(IntroActivity instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectAnalyticsManager(IntroActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
