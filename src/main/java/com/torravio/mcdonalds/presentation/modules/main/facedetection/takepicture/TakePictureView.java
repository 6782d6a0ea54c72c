/*
 * Camera-screen view contract covering loading and button visibility, toolbar setup with or
 * without a configuration, flash state, camera start, switch, release, photo capture and
 * permission checks.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture;

import com.torravio.mcdonalds.core.presentation.BaseView;
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration;

import org.jetbrains.annotations.Nullable;

public interface TakePictureView extends BaseView {

  void showLoading(boolean show);

  void showButtons(boolean showButtons);

  /**
   * Implementations must accept a null configuration, as the annotation allows.
   */
  void initToolbar(@Nullable Configuration configuration);

  void flashVisibility(boolean flash);

  void initNoConfigToolbar();

  void setFlashActive(boolean isFlashActive);

  void setVisibleButtonChangeCamera(boolean visibleButtonChangeCamera);

  void takePhoto();

  void startCamera();

  void changeCamera(boolean isFrontalCamera);

  void releaseCamera();

  void checkCameraPermission();
}
