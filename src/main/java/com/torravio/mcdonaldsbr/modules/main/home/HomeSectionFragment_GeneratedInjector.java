/*
 * Hilt component entry point that fills a HomeSectionFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.modules.main.home;

public interface HomeSectionFragment_GeneratedInjector {
  void injectHomeSectionFragment(HomeSectionFragment homeSectionFragment);
}
