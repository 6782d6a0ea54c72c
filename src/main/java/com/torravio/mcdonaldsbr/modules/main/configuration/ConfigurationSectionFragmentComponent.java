/*
 * Declares a @PerSection Dagger subcomponent built from ConfigurationSectionFragmentModule; its
 * inject method fills the injected members of a ConfigurationSectionFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;

import dagger.Subcomponent;

@PerSection @Subcomponent(modules = { ConfigurationSectionFragmentModule.class })
public interface ConfigurationSectionFragmentComponent extends SectionComponent {

  void injectConfigurationSectionFragment(ConfigurationSectionFragment activity);
}
