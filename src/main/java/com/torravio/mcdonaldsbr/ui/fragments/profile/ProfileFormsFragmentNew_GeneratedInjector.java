/*
 * Declares the single hook through which a ProfileFormsFragmentNew receives its injected members.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

public interface ProfileFormsFragmentNew_GeneratedInjector {
  void injectProfileFormsFragmentNew(ProfileFormsFragmentNew profileFormsFragmentNew);
}
