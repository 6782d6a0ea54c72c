/*
 * Declares the single method through which a StickersSectionFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.main.stickers;

public interface StickersSectionFragment_GeneratedInjector {
  void injectStickersSectionFragment(StickersSectionFragment stickersSectionFragment);
}
