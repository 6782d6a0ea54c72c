/*
 * Fills the five injected fields of a ProfileSectionFragment from the javax.inject providers this
 * injector holds. The constructor or create stores one Provider per dependency. injectMembers then
 * calls get() on each provider and passes the result to a static setter that writes straight into
 * the fragment's field. The static setters can also be called on their own to set a single field.
 * The fragment's fields must be visible in this package, since the setters assign them directly.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.PhoneHelper;
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSectionFragment_MembersInjector implements MembersInjector<ProfileSectionFragment> {
  private final Provider<ProfileSectionPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  /**
   * Providers are only stored here, and nothing is fetched from them until injectMembers runs.
   */
  public ProfileSectionFragment_MembersInjector(Provider<ProfileSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhoneHelper> phoneHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfileSectionFragment> create(
      Provider<ProfileSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhoneHelper> phoneHelperProvider) {
    return new ProfileSectionFragment_MembersInjector(presenterProvider, preferencesProvider, dialogManagerProvider, analyticsManagerProvider, phoneHelperProvider);
  }

  /**
   * Each call asks every provider again, so unless a binding is scoped, a later injection may
   * receive different objects.
   */
  @Override
  public void injectMembers(ProfileSectionFragment instance) {
    // Fields are assigned in a fixed order: presenter, preferences, dialog manager, analytics,
    // phone helper. If a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment with a null
   * presenter.
   */
  public static void injectPresenter(ProfileSectionFragment instance,
      ProfileSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(ProfileSectionFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDialogManager(ProfileSectionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(ProfileSectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPhoneHelper(ProfileSectionFragment instance, PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }
}
