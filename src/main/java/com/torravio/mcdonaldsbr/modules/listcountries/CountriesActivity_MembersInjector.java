/*
 * Fills six fields of a CountriesActivity from javax.inject providers captured at construction.
 * injectMembers takes one value from each provider, starting with preferences and ending with the
 * analytics manager, and hands each value to the matching static setter of this class. Every
 * setter is a bare field assignment, so all six fields must be reachable from this package, and
 * any setter can be called alone to replace one dependency.
 */
package com.torravio.mcdonaldsbr.modules.listcountries;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesPresenter;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call fetches anew; whether that yields
 * a shared or a new instance is up to each provider.
 */
public final class CountriesActivity_MembersInjector implements MembersInjector<CountriesActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CountriesPresenter> presenterProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<SalesForceManager> salesforceManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the six providers without checking them; a null one surfaces only as an exception when
   * injectMembers calls get on it.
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
   * Static factory equivalent to the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<CountriesActivity> create(
      Provider<Preferences> preferencesProvider, Provider<CountriesPresenter> presenterProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<SalesForceManager> salesforceManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CountriesActivity_MembersInjector(preferencesProvider, presenterProvider, fireBaseTopicsManagerProvider, salesforceManagerProvider, dialogManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CountriesActivity instance) {
    // Each get is made just before its assignment. If one provider throws, the fields assigned
    // earlier stay set and the rest keep whatever values they held before.
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFireBaseTopicsManager(instance, fireBaseTopicsManagerProvider.get());
    injectSalesforceManager(instance, salesforceManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Direct assignment with no checks: null is stored as given, and a second call overwrites the
   * first.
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
