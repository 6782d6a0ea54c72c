/*
 * Declares the one method the dependency graph calls to inject a MainHeaderFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.header;

public interface MainHeaderFragment_GeneratedInjector {
  void injectMainHeaderFragment(MainHeaderFragment mainHeaderFragment);
}
