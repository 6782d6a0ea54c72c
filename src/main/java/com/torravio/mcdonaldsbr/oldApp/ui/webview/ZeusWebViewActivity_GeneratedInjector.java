package com.torravio.mcdonaldsbr.oldApp.ui.webview;

/**
 * Entry point that lets the component inject fields into an existing ZeusWebViewActivity.
 */
public interface ZeusWebViewActivity_GeneratedInjector {
  void injectZeusWebViewActivity(ZeusWebViewActivity zeusWebViewActivity);
}
