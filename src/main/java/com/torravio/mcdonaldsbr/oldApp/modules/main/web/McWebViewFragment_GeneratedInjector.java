/*
 * Declares one method, injectMcWebViewFragment, that receives a McWebViewFragment to fill.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.web;

public interface McWebViewFragment_GeneratedInjector {
  void injectMcWebViewFragment(McWebViewFragment mcWebViewFragment);
}
