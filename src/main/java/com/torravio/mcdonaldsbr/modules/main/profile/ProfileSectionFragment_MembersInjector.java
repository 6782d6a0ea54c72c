/*
 * Fills a ProfileSectionFragment's five injected fields from providers. The constructor or create
 * stores the providers. Then injectMembers asks each provider for one value and writes it through
 * a matching static helper, in this order: presenter, preferences, dialog manager, analytics
 * manager, phone helper. Each helper assigns its field directly, so those fields must be reachable
 * from this package.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.PhoneHelper;
import com.torravio.mcdonalds.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSectionFragment_MembersInjector implements MembersInjector<ProfileSectionFragment> {
  private final Provider<ProfileSectionPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ProfileSectionFragment_MembersInjector(Provider<ProfileSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhoneHelper> phoneHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.phoneHelperProvider = phoneHelperProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ProfileSectionFragment> create(
      Provider<ProfileSectionPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PhoneHelper> phoneHelperProvider) {
    return new ProfileSectionFragment_MembersInjector(presenterProvider, preferencesProvider, dialogManagerProvider, analyticsManagerProvider, phoneHelperProvider);
  }

  /**
   * Each provider's get runs once per call, so whether the fragment receives a new or shared
   * object depends on that provider's binding.
   */
  @Override
  public void injectMembers(ProfileSectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
  }

  /**
   * Each static helper sets one field and leaves the others alone, so it can be called by itself
   * with a chosen value.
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
