/*
 * Declares the single method through which a McWebViewFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.main.web;

public interface McWebViewFragment_GeneratedInjector {
  void injectMcWebViewFragment(McWebViewFragment mcWebViewFragment);
}
