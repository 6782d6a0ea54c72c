/*
 * Injection entry point a Hilt component implements for ConfigurationFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration;

public interface ConfigurationFragment_GeneratedInjector {
  void injectConfigurationFragment(ConfigurationFragment configurationFragment);
}
