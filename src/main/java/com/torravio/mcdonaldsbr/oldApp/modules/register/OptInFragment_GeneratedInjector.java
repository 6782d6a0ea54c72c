/*
 * Declares the single call through which a component fills an OptInFragment's members.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register;

public interface OptInFragment_GeneratedInjector {
  void injectOptInFragment(OptInFragment optInFragment);
}
