/*
 * Dagger subcomponent for the web view section, scoped per section; its single method injects the
 * dependencies of a McWebViewFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.web;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;

import dagger.Subcomponent;

@PerSection @Subcomponent(modules = McWebViewFragmentModule.class) public interface McWebViewFragmentComponent
    extends SectionComponent {

  void injectMcWebViewFragment(McWebViewFragment PerMcWebViewFragment);
}
