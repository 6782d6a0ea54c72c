/*
 * Declares a single hook for injecting dependencies into a StickersFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers;

public interface StickersFragment_GeneratedInjector {
  void injectStickersFragment(StickersFragment stickersFragment);
}
