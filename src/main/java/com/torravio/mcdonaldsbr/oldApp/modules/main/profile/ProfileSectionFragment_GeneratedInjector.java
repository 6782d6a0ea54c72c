/*
 * Declares the one method a component calls to fill a ProfileSectionFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile;

public interface ProfileSectionFragment_GeneratedInjector {
  void injectProfileSectionFragment(ProfileSectionFragment profileSectionFragment);
}
