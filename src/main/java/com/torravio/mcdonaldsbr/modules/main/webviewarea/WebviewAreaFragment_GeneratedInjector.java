/*
 * Declares the single method through which a WebviewAreaFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.main.webviewarea;

public interface WebviewAreaFragment_GeneratedInjector {
  void injectWebviewAreaFragment(WebviewAreaFragment webviewAreaFragment);
}
