/*
 * Declares the entry point that injects dependencies into a BaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
