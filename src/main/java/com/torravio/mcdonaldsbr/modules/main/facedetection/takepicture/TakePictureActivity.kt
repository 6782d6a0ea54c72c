/*
 * Runs a camera screen that captures a photo and hands its file path back to the calling activity
 * as a result. The activity serves as the presenter's view: onCreate sets presenter.view,
 * lifecycle and button events are forwarded to the presenter, and the TakePictureView methods
 * (initUi, checkCameraPermission, startCamera, takePhoto and others) are called from outside this
 * class. All camera work goes through the injected CameraWrapper, whose error and capability
 * callbacks feed the presenter. The isActivityRunning flag, true only between onResume and
 * onPause, keeps delayed or asynchronous callbacks from touching the camera or dialogs while the
 * screen is not in the foreground.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture.TakePicturePresenter
import com.torravio.mcdonalds.presentation.modules.main.facedetection.takepicture.TakePictureView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.dialogs.OnClickAcceptButtonCallback
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity
import com.torravio.mcdonaldsbr.ui.camera.CameraWrapper
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationMenuItemGenerator
import com.torravio.mcdonaldsbr.oldApp.ui.menu.NavigationViewMenu
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import io.fotoapparat.view.CameraView
import javax.inject.Inject

@AndroidEntryPoint
class TakePictureActivity : Hilt_TakePictureActivity(), TakePictureView {

  companion object {

    /**
     * Request code passed to startActivityForResult in open, so the caller can match this screen's
     * result.
     */
    const val REQUEST_TAKE_PICTURE = 3452

    /**
     * Result-intent keys, filled in onTakePhotoSuccessfully for the caller to read.
     */
    const val EXTRA_TAKEN_PHOTO = "EXTRA_TAKEN_PHOTO"
    const val EXTRA_SCREEN_ORIENTATION = "EXTRA_SCREEN_ORIENTATION"
    const val EXTRA_IS_BACK_CAMERA = "EXTRA_IS_BACK_CAMERA"
    /**
     * Milliseconds (1500) to wait after the camera count is reported before asking the camera for
     * its capabilities.
     */
    const val CAMERA_INITIALITATION_DELAY = 1500L

    /**
     * Bundle key for presenter.isBackCamera, written in onSaveInstanceState and read back in
     * restoreSaveState.
     */
    const val SAVE_STATE_IS_BACK_CAMERA = "camera"

    /**
     * A null activity makes this a no-op; overridePendingTransition(0, 0) turns off the enter and
     * exit animations.
     */
    fun open(activity: Activity?) {
      activity?.let {
        val intent = Intent(activity, TakePictureActivity::class.java)
        it.startActivityForResult(intent, REQUEST_TAKE_PICTURE)
        it.overridePendingTransition(0, 0)
      }
    }
  }

  @Inject lateinit var presenter: TakePicturePresenter

  @Inject lateinit var camera: CameraWrapper

  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var navigationMenuItemGenerator: NavigationMenuItemGenerator
  @Inject lateinit var dialogManager: DialogManager

  /**
   * Set in onResume and cleared in onPause; checked by the delayed capability check and by
   * onTakePhotoError.
   */
  private var isActivityRunning = false

  //region lIFECYCLE METHODS
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mc_id_take_photo_layout)
    // Without camera permission the user is sent to the main screen on the MC_ID menu entry.
    // finish() does not return early, so restoreSaveState and the presenter.view assignment below
    // still run.
    if (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
          ) != PackageManager.PERMISSION_GRANTED
    ) {
      MainActivity.open(this, StaticMenuItems.MENU_MC_ID)
      this.finish()
    }
    // The saved camera side reaches the presenter before the view is attached.
    restoreSaveState(savedInstanceState)
    presenter.view = this
  }

  override fun initUi() {
    initViews()
    initListeners()
  }
  //endregion

  //region INIT METHODS
  private fun initViews() {
    // initCameraInstance runs only inside this block, so the camera is set up only when the
    // toolbar view is found.
    val toolbar = findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)
    toolbar?.let {
      toolbar.setTitleColor(ContextCompat.getColor(baseContext, R.color.white))
      initNoConfigToolbar()
      it.getToolbar().title = ""
      setSupportActionBar(it.getToolbar())

      initCameraInstance()
    }
  }

  private fun initListeners() {
    findViewById<ImageButton>(R.id.capturePictureButton).setOnClickListener { presenter.onCaptureButtonPressed() }
    findViewById<ImageButton>(R.id.rotateButton).setOnClickListener { presenter.onChangeCameraButtonPressed() }
    findViewById<ImageButton>(R.id.changeFlashButton).setOnClickListener { presenter.onChangeFlashButtonPressed() }
  }

  private fun initCameraInstance() {
    // The width passed to the camera is pixels times density; for example, 1080 px at density 3.0
    // gives 3240.
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    val width = (metrics.widthPixels * metrics.density).toInt()
    camera.init(
      findViewById<CameraView>(R.id.cameraView),
      { onError ->
          when (onError) {
            CameraWrapper.CameraError.UNSUPPORTED_LENS_EXCEPTION -> showDialogErrorAndFinishActivity(
              getString(R.string.mcid_camera_device_not_supported)
            )
            else -> showDialogErrorAndFinishActivity(
              getString(R.string.mcid_camera_not_initialized)
            )
          }
      },
      object : CameraWrapper.OnChangeCameraCapabilities {
        // The capability check is delayed and skipped if the activity is paused by then. Handler()
        // binds to the looper of the thread that calls this callback.
        override fun onNumCameras(numCams: Int) {
          presenter.setNumCameras(numCams)
          Handler().postDelayed({
                if (isActivityRunning) camera.checkCameraCapabilities()
              }, CAMERA_INITIALITATION_DELAY)
        }

        override fun onDetectFlashMode(hasFlashMode: Boolean) {
          presenter.setCameraHasFlash(hasFlashMode)
        }
      }, presenter.isBackCamera, width
    )
  }

  /**
   * Wrapped in runOnUiThread, so the presenter may call it from any thread. The menu is built only
   * when both the menu view and the configuration are non-null.
   */
  override fun initToolbar(configuration: Configuration?) {
    runOnUiThread {
      initNoConfigToolbar()
      val viewMenu = findViewById<NavigationViewMenu>(R.id.navigationViewMenu)
      if (viewMenu != null && configuration != null) {
        val list = navigationMenuItemGenerator.generateMenuItemList(configuration.menu)
        // Choosing the MC_ID entry, which is this screen, does nothing; any other position opens
        // MainActivity at that entry.
        viewMenu.setMenu(list) { position ->
          if (position != StaticMenuItems.MENU_MC_ID.position) MainActivity.open(this, position)
        }
        viewMenu.selectedPosition = StaticMenuItems.MENU_MC_ID.position
      }
    }
  }

  /**
   * Sets the centre logo, clears the title, uses the menu icon as navigation and paints the
   * background white; a missing toolbar is ignored.
   */
  override fun initNoConfigToolbar() {
    runOnUiThread {
      findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)?.let {
        it.setCenterLogo(R.drawable.ic_mc_donalds_toolbar_center)
        it.setTitleToolbar(null)
        it.setNavigationIconId(R.drawable.menu)
        it.setToolbarBackground(it.resources.getColor(R.color.white))
      }
    }
  }
  //endregion

  //region CAMERA FUNCTIONS
  override fun checkCameraPermission() {
    // Granted passes control to the presenter; denied shows a dialog and then finishes; when a
    // rationale is due, the request simply continues without explaining anything.
    Dexter.withActivity(this)
        .withPermission(Manifest.permission.CAMERA)
        .withListener(object : PermissionListener {
          override fun onPermissionGranted(response: PermissionGrantedResponse) {
            presenter.onCameraPermissionGranted()
          }

          override fun onPermissionDenied(response: PermissionDeniedResponse) {
            showDialogErrorAndFinishActivity(getString(R.string.mcid_permission_camera_denied_message))
          }

          override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
          ) {
            token.continuePermissionRequest()
          }
        })
        .check()
  }

  /**
   * Logs the camera-loaded screen event before the preview starts.
   */
  override fun startCamera() {
    analyticsManager.setScreenEvent(TagAnalytics.NAV_SELFIE_ID_CAMERA_LOADED)
    camera.start()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }

  override fun releaseCamera() {
    camera.releaseCamera()
  }

  /**
   * Shows or hides the capture, flash and rotate buttons together.
   */
  override fun showButtons(isVisible: Boolean) {
    findViewById<ImageButton>(R.id.capturePictureButton).visible(isVisible)
    findViewById<ImageButton>(R.id.changeFlashButton).visible(isVisible)
    findViewById<ImageButton>(R.id.rotateButton).visible(isVisible)
  }

  /**
   * The loading indicator stays on after a successful capture because the activity finishes; a
   * null path from the camera goes to the error branch. The current display rotation is passed so
   * the capture can be oriented.
   */
  override fun takePhoto() {
    showLoading(true)
    camera.takePicture(windowManager.defaultDisplay.rotation,
      { photoFilePath, screenOrientation, isBackCamera ->
          if (photoFilePath == null) {
            onTakePhotoError()
          } else {
            onTakePhotoSuccessfully(photoFilePath, screenOrientation, isBackCamera)
          }
      }, presenter.isBackCamera)
  }

  override fun changeCamera(isBackCamera: Boolean) {
    camera.changeCamera(isBackCamera)
  }

  /**
   * The camera is released before the result is set, so nothing holds it once this activity
   * finishes with RESULT_OK and the three extras.
   */
  private fun onTakePhotoSuccessfully(
    photoPath: String,
    screenOrientation: Int,
    isBackCamera: Boolean
  ) {
    releaseCamera()

    val intent = Intent()
    intent.putExtra(EXTRA_TAKEN_PHOTO, photoPath)
    intent.putExtra(EXTRA_SCREEN_ORIENTATION, screenOrientation)
    intent.putExtra(EXTRA_IS_BACK_CAMERA, isBackCamera)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  /**
   * Loading is always hidden, but the capture button and the error dialog appear only while the
   * activity is resumed.
   */
  private fun onTakePhotoError() {
    showLoading(false)
    if (isActivityRunning) {
      findViewById<ImageButton>(R.id.capturePictureButton).visibility = View.VISIBLE
      showDialogError(getString(R.string.mcid_error_taking_photo))
    }
  }

  private fun showDialogErrorAndFinishActivity(message: String) {
    showDialogError(message, object : OnClickAcceptButtonCallback {
      override fun onAccept() {
        finish()
      }
    })
  }

  /**
   * With the default null callback, accepting the dialog only dismisses it.
   */
  private fun showDialogError(message: String, onClickListener: OnClickAcceptButtonCallback? = null) {
    dialogManager.showOneOptionDialog(message) { onClickListener?.onAccept() }
  }

  /**
   * The filter is cleared first so the yellow tint replaces any earlier one; the camera's flash is
   * set in both branches.
   */
  override fun setFlashActive(isFlashActive: Boolean) {
    if (isFlashActive) {
      findViewById<ImageButton>(R.id.changeFlashButton).clearColorFilter()
      findViewById<ImageButton>(R.id.changeFlashButton).setColorFilter(
        resources.getColor(R.color.yellow_mcdonalds)
      )
    } else {
      findViewById<ImageButton>(R.id.changeFlashButton).clearColorFilter()
    }
    camera.changeFlash(isFlashActive)
  }

  override fun setVisibleButtonChangeCamera(visible: Boolean) {
    findViewById<ImageButton>(R.id.rotateButton).visible(visible)
  }
  //endregion

  //region UI METHODS
  override fun showLoading(visible: Boolean) {
    findViewById<ProgressBar>(R.id.mcProgress).visible(visible)
  }

  /**
   * INVISIBLE keeps the button's space in the layout, so the other controls do not shift.
   */
  override fun flashVisibility(hasCameraFlash: Boolean) {
    if (hasCameraFlash) {
      findViewById<ImageButton>(R.id.changeFlashButton).visibility = View.VISIBLE
    } else {
      findViewById<ImageButton>(R.id.changeFlashButton).visibility = View.INVISIBLE
    }
  }
  //endregion

  //region TOOLBAR INFLATION AND ACTIONS
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflates the camera menu and makes sure the tutorial action can be tapped.
    menuInflater.inflate(R.menu.menu_camera, menu)
    menu.findItem(R.id.action_tutorial).isEnabled = true
    return true
  }

  /**
   * Home toggles the navigation drawer and the tutorial action opens the tutorial screen; any
   * other item goes to the default handling.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      openDrawer()
      true
    } else if (item.itemId == R.id.action_tutorial) {
      startActivity(Intent(this, TutorialSelfieIdActivity::class.java))
      true
    } else super.onOptionsItemSelected(item)
  }

  /**
   * Closes the drawer if it is open at the start edge and opens it otherwise; a missing drawer is
   * ignored.
   */
  private fun openDrawer() {
    findViewById<DrawerLayout>(R.id.drawerLayout)?.let {
      if (it.isDrawerOpen(Gravity.START)) it.closeDrawers()
      else it.openDrawer(Gravity.START)
    }
  }

  /**
   * Keeps the selected camera side across recreation, such as a rotation.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(SAVE_STATE_IS_BACK_CAMERA, presenter.isBackCamera)
    super.onSaveInstanceState(outState)
  }

  /**
   * The bundle is null on first launch, so nothing is restored then; if the key is missing,
   * getBoolean yields false.
   */
  private fun restoreSaveState(savedInstanceState: Bundle?) {
    savedInstanceState?.let {
      presenter.changeCamera(savedInstanceState.getBoolean(SAVE_STATE_IS_BACK_CAMERA))
    }
  }
  //endregion

  override fun onResume() {
    super.onResume()
    isActivityRunning = true
  }

  override fun onPause() {
    super.onPause()
    isActivityRunning = false
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaches the presenter from this view once the activity is destroyed.
    presenter.onDetachView()
  }
}
