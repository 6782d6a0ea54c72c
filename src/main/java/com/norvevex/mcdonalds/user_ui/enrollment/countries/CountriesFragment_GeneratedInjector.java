/*
 * Declares the one method through which CountriesFragment receives its injected members.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
