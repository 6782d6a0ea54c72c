/*
 * Declares the one call that fills a ConfigurationSectionFragment's dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.configuration;

public interface ConfigurationSectionFragment_GeneratedInjector {
    void injectConfigurationSectionFragment(ConfigurationSectionFragment configurationSectionFragment);
}
