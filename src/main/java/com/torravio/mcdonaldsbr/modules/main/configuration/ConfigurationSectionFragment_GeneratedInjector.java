/*
 * Declares one method that injects a ConfigurationSectionFragment's dependencies.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

public interface ConfigurationSectionFragment_GeneratedInjector {
  void injectConfigurationSectionFragment(ConfigurationSectionFragment configurationSectionFragment);
}
