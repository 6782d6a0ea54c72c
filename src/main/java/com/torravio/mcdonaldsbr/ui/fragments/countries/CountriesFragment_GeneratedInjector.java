/*
 * Declares the single hook through which Hilt injects fields into a CountriesFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment object);
}
