/*
 * Declares the hook a component uses to fill a CountriesActivity's fields.
 */
package com.torravio.mcdonaldsbr.modules.listcountries;

public interface CountriesActivity_GeneratedInjector {
  void injectCountriesActivity(CountriesActivity countriesActivity);
}
