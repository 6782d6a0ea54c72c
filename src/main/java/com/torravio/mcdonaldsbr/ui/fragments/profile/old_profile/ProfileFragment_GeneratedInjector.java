/*
 * Declares the single hook through which a ProfileFragment receives its injected members.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
