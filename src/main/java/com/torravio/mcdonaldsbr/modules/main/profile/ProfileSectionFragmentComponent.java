/*
 * Dagger subcomponent, marked @PerSection, that takes its bindings from
 * ProfileSectionFragmentModule and fills the injected members of a ProfileSectionFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.di.anotations.PerSection;
import com.torravio.mcdonaldsbr.modules.main.SectionComponent;

import dagger.Subcomponent;

@PerSection
@Subcomponent(modules = ProfileSectionFragmentModule.class)
public interface ProfileSectionFragmentComponent extends SectionComponent{
  void injectProfileSectionFragment(ProfileSectionFragment profileFragment);
}
