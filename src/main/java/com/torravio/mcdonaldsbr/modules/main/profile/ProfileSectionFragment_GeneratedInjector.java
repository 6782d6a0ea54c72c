/*
 * Declares the single call that injects dependencies into a ProfileSectionFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

public interface ProfileSectionFragment_GeneratedInjector {
  void injectProfileSectionFragment(ProfileSectionFragment profileSectionFragment);
}
