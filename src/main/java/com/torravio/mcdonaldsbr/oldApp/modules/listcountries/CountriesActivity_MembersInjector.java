/*
 * Fills six fields of a CountriesActivity from six providers that are held from construction on.
 * The constructor and the static create method only store the providers, and nothing is fetched
 * until injectMembers runs. injectMembers calls each provider's get once and passes the result to
 * a matching public static setter, which assigns the activity field directly. Because the setters
 * are static, one field can be set without an injector instance.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.listcountries;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesActivity_MembersInjector implements MembersInjector<CountriesActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CountriesPresenter> presenterProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<SalesForceManager> salesforceManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and makes no get call here. Building the injector therefore creates
   * no dependency, and a provider that fails does so later, inside injectMembers.
   */
  public CountriesActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<CountriesPresenter> presenterProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same as calling the constructor. The six parameters all have distinct types, so passing them
   * in the wrong order fails to compile rather than crossing fields.
   */
  public static MembersInjector<CountriesActivity> create(
      Provider<Preferences> preferencesProvider, Provider<CountriesPresenter> presenterProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CountriesActivity_MembersInjector(preferencesProvider, presenterProvider, fireBaseTopicsManagerProvider, salesforceManagerProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  /**
   * Fetches and assigns in a fixed order, from preferences through to analyticsManager, with one
   * get per provider on each call. If a get throws, the fields earlier in the order are already
   * set and the later ones keep their previous values. A null from a provider is stored unchecked.
   * Calling this twice overwrites every field with whatever the providers return the second time,
   * which may be the same object or a new one depending on how each provider is bound.
   */
  @Override
  public void injectMembers(CountriesActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectSalesforceManager(instance, salesforceManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter method, so CountriesActivity must keep
   * this field non-private for this package to reach it. The same holds for every setter below.
   */
  public static void injectPreferences(CountriesActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(CountriesActivity instance, CountriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFireBaseTopicsManager(CountriesActivity instance,
      FireBaseTopicsManager fireBaseTopicsManager) {
    instance.fireBaseTopicsManager = fireBaseTopicsManager;
  }

  public static void injectSalesforceManager(CountriesActivity instance,
      SalesForceManager salesforceManager) {
    instance.salesforceManager = salesforceManager;
  }

  public static void injectDialogManager(CountriesActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAnalyticsManager(CountriesActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
