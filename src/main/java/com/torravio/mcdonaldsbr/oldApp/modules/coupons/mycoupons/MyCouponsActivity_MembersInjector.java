/*
 * Fills five fields of a MyCouponsActivity: presenter, connection utilities, preferences,
 * analytics manager and dialog manager. The constructor stores one Provider per dependency.
 * injectMembers then draws one value from each provider and passes it to the matching public
 * static setter, in a fixed order. The setters can also be called on their own to set a single
 * field.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;
import com.torravio.mcdonalds.presentation.modules.coupons.mycoupons.MyCouponsPresenter;
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponsActivity_MembersInjector implements MembersInjector<MyCouponsActivity> {
  private final Provider<MyCouponsPresenter> presenterProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is requested from them until injectMembers.
   */
  public MyCouponsActivity_MembersInjector(Provider<MyCouponsPresenter> presenterProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * A static factory that forwards all five providers positionally to the constructor. Keep the
   * parameter order the same as the constructor's, or dependencies would be wired to the wrong
   * fields.
   */
  public static MembersInjector<MyCouponsActivity> create(
      Provider<MyCouponsPresenter> presenterProvider,
      Provider<ConnectionUtils> connectionUtilsProvider, Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new MyCouponsActivity_MembersInjector(presenterProvider, connectionUtilsProvider, preferencesProvider, analyticsManagerProvider, dialogManagerProvider);
  }

  /**
   * Writes the presenter first and the dialog manager last. Each value is whatever its provider
   * returns on this call.
   */
  @Override
  public void injectMembers(MyCouponsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectConnectionUtils(instance, connectionUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must be visible from this package. A null
   * presenter is stored without any check.
   */
  public static void injectPresenter(MyCouponsActivity instance, MyCouponsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConnectionUtils(MyCouponsActivity instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  public static void injectPreferences(MyCouponsActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsManager(MyCouponsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Overwrites any dialog manager already set on the activity.
   */
  public static void injectDialogManager(MyCouponsActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
