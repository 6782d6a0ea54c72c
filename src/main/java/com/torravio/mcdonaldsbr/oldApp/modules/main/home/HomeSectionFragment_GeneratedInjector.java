/*
 * Declares the single call through which a component fills a HomeSectionFragment's members.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.home;

public interface HomeSectionFragment_GeneratedInjector {
  void injectHomeSectionFragment(HomeSectionFragment homeSectionFragment);
}
