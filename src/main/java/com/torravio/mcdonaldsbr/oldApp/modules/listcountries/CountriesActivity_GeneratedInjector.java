/*
 * Declares the one method that fills a CountriesActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.listcountries;

public interface CountriesActivity_GeneratedInjector {
  void injectCountriesActivity(CountriesActivity countriesActivity);
}
