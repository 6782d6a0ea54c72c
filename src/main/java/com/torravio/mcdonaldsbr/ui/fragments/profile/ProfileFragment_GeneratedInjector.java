/*
 * Declares one method through which an implementing component injects the fields of a
 * ProfileFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
