/*
 * Declares the single method through which an OptInFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.register;

public interface OptInFragment_GeneratedInjector {
  void injectOptInFragment(OptInFragment optInFragment);
}
