/*
 * Declares the hook through which the injection component fills in a ShareActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
