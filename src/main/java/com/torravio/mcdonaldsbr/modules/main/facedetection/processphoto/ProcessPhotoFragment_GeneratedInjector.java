/*
 * The component implements this, and Hilt_ProcessPhotoFragment.inject() calls it on attach, once
 * per fragment.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto;

public interface ProcessPhotoFragment_GeneratedInjector {
  void injectProcessPhotoFragment(ProcessPhotoFragment processPhotoFragment);
}
