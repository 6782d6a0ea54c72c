/*
 * Hilt's injection entry point for NewProfileFragment's fields.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

public interface NewProfileFragment_GeneratedInjector {
  void injectNewProfileFragment(NewProfileFragment newProfileFragment);
}
