/*
 * Declares the hook through which a component injects a ShareActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.modules.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
