/*
 * Declares the hook through which the injection component fills in a StickersSectionFragment.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.stickers;

public interface StickersSectionFragment_GeneratedInjector {
  void injectStickersSectionFragment(StickersSectionFragment stickersSectionFragment);
}
