package com.norvevex.mcdonalds.core_ui.base.fragment;

/**
 * The Hilt component implements this to inject BaseFragment's fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
