/*
 * Presenter for a camera capture screen that passes lifecycle and button events to the view and
 * tracks which camera is active and whether flash is on. On attach it builds the UI and loads
 * configuration, then picks the toolbar from the result. onStart asks the view to check
 * permission, and the camera is started only from onCameraPermissionGranted; onStop releases it.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture

import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import javax.inject.Inject

class TakePicturePresenter @Inject constructor(private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase) : BasePresenter<TakePictureView>() {

  var isBackCamera = false
    private set

  private var isFlashChecked = true

  override fun onViewAttached() {
    view?.initUi()

    retrieveConfigurationUseCase.setForceUpdate(false)
    retrieveConfigurationUseCase.execute {
      it.fold({
        if (it is Failure.MustUpdate) view?.initNoConfigToolbar() else view?.initNoConfigToolbar()
      }, {
        view?.initToolbar(it)
      })
    }

  }

  fun onStart() {
    view?.checkCameraPermission()
  }

  fun onStop() {
    view?.releaseCamera()
  }

  fun onCameraPermissionGranted() {
    view?.startCamera()
  }

  fun onCaptureButtonPressed() {
    view?.takePhoto()
    view?.showButtons(false)
  }

  fun onChangeFlashButtonPressed() {
    isFlashChecked = !isFlashChecked
    view?.setFlashActive(isFlashChecked)
  }

  fun onChangeCameraButtonPressed() {
    isBackCamera = !isBackCamera
    view?.changeCamera(isBackCamera)
  }

  /**
   * Updates the stored flag from the view's side without calling changeCamera on the view, unlike
   * onChangeCameraButtonPressed.
   */
  fun changeCamera(isBackCamera: Boolean) {
    this.isBackCamera = isBackCamera
  }

  fun setCameraHasFlash(hasCameraFlash: Boolean) {
    view?.flashVisibility(hasCameraFlash)
    // When a flash exists, the toggle is reset to off, so the first press of the flash button
    // turns it on.
    if (hasCameraFlash) {
      isFlashChecked = false
      view?.setFlashActive(isFlashChecked)
    }
  }

  fun setNumCameras(numCameras: Int) {
    if (numCameras < 2) view?.setVisibleButtonChangeCamera(false)
  }

}
