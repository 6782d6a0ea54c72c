/*
 * Declares one method, injectWebviewAreaFragment, that receives a WebviewAreaFragment to fill.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.webviewarea;

public interface WebviewAreaFragment_GeneratedInjector {
  void injectWebviewAreaFragment(WebviewAreaFragment webviewAreaFragment);
}
