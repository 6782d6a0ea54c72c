/*
 * Dagger entry point that injects members into a ZeusWebViewActivity instance.
 */
package com.torravio.mcdonaldsbr.ui.webview;

public interface ZeusWebViewActivity_GeneratedInjector {
  void injectZeusWebViewActivity(ZeusWebViewActivity zeusWebViewActivity);
}
