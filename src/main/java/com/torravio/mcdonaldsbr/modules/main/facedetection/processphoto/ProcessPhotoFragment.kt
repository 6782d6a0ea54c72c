/*
 * Shows a captured photo, sends it for cloud label and face detection, animates the detected
 * points over the preview and passes the mapped result, with the stored location, to the
 * presenter. The host first calls setPicture, and optionally setLocation, which stores the path
 * and asks the presenter to build the views; the presenter then drives the fragment through the
 * ProcessPhotoView callbacks, such as showImage, detectMarkInPhoto and goCoupons. The presenter
 * only gets its view reference in onActivityCreated. Retrying is handed back to the host through
 * OnRetryPhotoCallback, and most failures end in a shared two-option dialog.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.torravio.googlecloudvision.VisionRequestManager
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.utils.ConnectionUtils
import com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto.ProcessPhotoPresenter
import com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto.ProcessPhotoView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.dialogs.DialogTwoOptionsMcId
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.generatedcoupon.GeneratedCouponActivity
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.ImageUtils
import com.torravio.mcdonaldsbr.utils.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Random

import javax.inject.Inject

import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * Hilt-injected fragment that implements the view side of ProcessPhotoPresenter.
 */
@AndroidEntryPoint
class ProcessPhotoFragment : Hilt_ProcessPhotoFragment(), ProcessPhotoView {

  companion object {

    /**
     * Each marker fades for a duration of 700 ms plus a random 0–499 ms, so it lasts between 700
     * and 1199 ms.
     */
    private const val MIN_TIME_ANIMATION = 700
    private const val RANDOM_TIME_ANIMATION = 500
    /**
     * Request code for GeneratedCouponActivity, checked in onActivityResult.
     */
    private const val OBTAIN_COUPON_CODE = 3141

    fun newInstance() = ProcessPhotoFragment()
  }

  @Inject lateinit var presenter: ProcessPhotoPresenter
  @Inject lateinit var imageLoader: ImageLoader
  @Inject lateinit var imageUtils: ImageUtils
  @Inject lateinit var visionRequestManager: VisionRequestManager
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var dialogManager: DialogManager
  @Inject lateinit var connectionUtils: ConnectionUtils

  /**
   * Kept so that showRetryDialog can dismiss the leaving dialog when an error dialog replaces it.
   */
  private var dialogLeavingOnConnection: DialogTwoOptionsMcId? = null

  /**
   * Marker views that drawLandmarkInFaceDetection creates over the preview; deleteViewPoint
   * removes them later.
   */
  private var views: java.util.ArrayList<View>? = null
  /**
   * Stays 0.0 unless setLocation runs before detection completes, and is sent unchanged with the
   * detection model.
   */
  private var latitude = 0.0
  private var longitude = 0.0
  /**
   * Flipped rather than set, so each changeInProgressFlag call inverts it; processPhoto flips it
   * once when a key is available.
   */
  var inProgress = false
  private var screenOrientation: Int = 0
  private var isBackCamera: Boolean = false
  /**
   * Null until setPicture stores a path; while it is null, showImage draws nothing.
   */
  private var pathPhoto: String? = null
  private var onRetryPhotoCallback: OnRetryPhotoCallback? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_mc_id_process_photo_layout, container, false)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Until this runs, the presenter has no view to call back.
    presenter.view = this
  }

  override fun initUi() {
    presenter.loadConfiguration()
    initListeners()
  }

  private fun initListeners() {
    // Connectivity is checked on every click; offline shows the retry dialog instead of reaching
    // the presenter.
    requireView().findViewById<TextView>(R.id.processPhotoButton)!!.setOnClickListener {
      if (!connectionUtils.hasInternetConnection())
        showNoInternetError()
      else
        presenter.onClickProcessPhoto()
    }
    // Does nothing if the host never registered a retry callback.
    requireView().findViewById<TextView>(R.id.retryPhotoButton)!!.setOnClickListener {
      onRetryPhotoCallback?.onRetryPhoto()
    }
  }

  override fun changeVisibilityButtons(isVisible: Boolean) {
    // The buttons and the "analysing" label are always shown opposite to each other.
    requireView().findViewById<LinearLayout>(R.id.buttonsContainer).visible(isVisible)
    requireView().findViewById<TextView>(R.id.analysingPicture).visible(!isVisible)
  }

  override fun detectMarkInPhoto() {
    processPhoto()
  }

  override fun showImage() {
    try {
      pathPhoto?.let { path ->

        val orientation = imageUtils.testMethod(path, screenOrientation, isBackCamera).toFloat()
        val file = File(path)

        // Natural or upside-down rotation fills the preview; otherwise the photo is fitted over a blurred copy
        if (screenOrientation == Surface.ROTATION_0 ||
          screenOrientation == Surface.ROTATION_180) {
          requireView().findViewById<ImageView>(R.id.imagePreview)!!.scaleType =
            ImageView.ScaleType.CENTER_CROP
          requireView().findViewById<ImageView>(R.id.imageBlurred)!!.visibility = View.GONE
          imageLoader.load(file, requireView().findViewById(R.id.imagePreview)!!, orientation)
        } else {
          requireView().findViewById<ImageView>(R.id.imagePreview)!!.scaleType =
            ImageView.ScaleType.FIT_CENTER
          requireView().findViewById<ImageView>(R.id.imageBlurred)!!.visibility = View.VISIBLE
          imageLoader.load(file, requireView().findViewById(R.id.imagePreview)!!, orientation)
          // Blurred background copy made with radius 25 and sampling 2.
          imageLoader.load(file, requireView().findViewById(R.id.imageBlurred)!!, orientation,
            BlurTransformation(activity, 25, 2))
        }

        // Resets and enables the drawing cache, so processPhoto can read a bitmap from
        // drawingCache instead of converting the drawable.
        requireView().findViewById<ImageView>(R.id.imagePreview)!!.destroyDrawingCache()
        requireView().findViewById<ImageView>(R.id.imagePreview)!!.isDrawingCacheEnabled = true
      }
    } catch (e: Exception) {
      // Any exception while loading the image becomes a dialog whose OK triggers a retry.
      showErrorTakingPhoto()
    }
  }

  override fun showLoading(isVisible: Boolean) {
    requireView().findViewById<ProgressBar>(R.id.mcProgress).visible(isVisible)
  }

  private fun processPhoto() {
    // The first lambda handles a missing key and the second a valid one; without a key no request
    // is made.
    presenter.cloudVisionApiKey.fold({
      showGenericError()
      showLoading(false)
      return@fold
    }, { key ->
      changeInProgressFlag()
      visionRequestManager.setApiKey(key)

      // Uses the drawing cache when it exists and falls back to converting the current drawable.
      val bitmap = if (requireView().findViewById<ImageView>(R.id.imagePreview)!!.drawingCache != null) {
        requireView().findViewById<ImageView>(R.id.imagePreview)!!.drawingCache
      } else {
        imageUtils.drawableToBitmap(requireView().findViewById<ImageView>(R.id.imagePreview)!!.drawable)
      }

      visionRequestManager.requestCloudVisionDetection(bitmap) { visionDetection ->
        if (view != null) {
          showLoading(false)

          // Only when both the label list and the face list are empty is the picture rejected; a
          // single face or label is enough to continue.
          if (visionDetection.labelList.isEmpty() && visionDetection.faceList.isEmpty()) {
            showSentPictureError()

          } else {
            // The callback gets the created marker views, which start fading and are stored for
            // later removal.
            imageUtils.drawLandmarkInFaceDetection(bitmap, visionDetection,
              requireView().findViewById<ImageView>(R.id.imagePreview)!!) {
              doFadeAnimation(it)
              views = it
            }
            presenter.sendLabelToServer(
              imageUtils.mapVisionDetectionToModel(visionDetection, latitude, longitude))
          }
        }
      }
    })
  }

  override fun deleteViewPoint() {
    views?.forEach { view ->
      view.clearAnimation()
      // Markers are siblings of imagePreview, so they are removed from its parent, which must be a
      // RelativeLayout for the cast to succeed.
      val parent: RelativeLayout = requireView().findViewById<ImageView>(R.id.imagePreview)!!.parent as RelativeLayout
      parent.removeView(view)
    }
  }

  override fun changeInProgressFlag() {
    inProgress = !inProgress
  }

  override fun showErrorSession() {
    val message = getString(R.string.error_session_expired)
    val buttonOk = getString(R.string.alert_dialog_button_login)
    val buttonCancel = getString(R.string.alert_dialog_button_cancel)

    // Confirming goes to login; cancelling opens the main screen.
    dialogManager.showTwoOptionDialog(
      message = message,
      positiveText = buttonOk,
      negativeText = buttonCancel,
      positiveCallback = this::goToNewLogin,
      negativeCallback = {
        MainActivity.open(activity)
      })
  }

  /**
   * Shared error dialog: the positive button returns home and the negative one asks the host to
   * retake the photo. Any pending leaving-on-connection dialog is dismissed after it is shown.
   */
  private fun showRetryDialog(@StringRes error: Int) {
    val message = getString(error)
    val buttonOk = getString(R.string.mcid_back_home)
    val buttonCancel = getString(R.string.mcid_back_camera)

    dialogManager.showMcIdTwoOptionDialog(
      message = message,
      positiveText = buttonOk,
      negativeText = buttonCancel,
      positiveCallback = { MainActivity.open(context, StaticMenuItems.MENU_HOME) },
      negativeCallback = { onRetryPhotoCallback?.onRetryPhoto() })

    dialogLeavingOnConnection?.onPauseDismiss()
  }

  override fun showNoInternetError() = showRetryDialog(R.string.error_no_internet)

  override fun showTimeoutError() = showRetryDialog(R.string.error_timeout)

  override fun trackAnalyticsEvent() {
    analyticsManager.setScreenEvent(TagAnalytics.NAV_SELFIE_ID_PREVIEW_LOADED)
  }

  fun doFadeAnimation(views: java.util.ArrayList<View>) {
    // Each view gets its own Animation instance with its own random duration, so the markers blink
    // out of step.
    views.forEach { view ->
      val animHide = AnimationUtils.loadAnimation(activity, R.anim.fadeinout)
      animHide.duration = MIN_TIME_ANIMATION + Random().nextInt(RANDOM_TIME_ANIMATION).toLong()
      view.startAnimation(animHide)
    }
  }

  fun setPicture(pathPhoto: String?, screenOrientation: Int, isBackCamera: Boolean) {
    // A null path only shows the generic error; the stored path, orientation and camera flag keep
    // their old values.
    if (pathPhoto != null) {
      this.pathPhoto = pathPhoto
      this.screenOrientation = screenOrientation
      this.isBackCamera = isBackCamera

      presenter.initViews()
    } else {
      showGenericError()
    }
  }

  fun setOnRetryPhotoCallback(onRetryPhotoCallback: OnRetryPhotoCallback) {
    this.onRetryPhotoCallback = onRetryPhotoCallback
  }

  fun setLocation(latitude: Double, longitude: Double) {
    this.latitude = latitude
    this.longitude = longitude
  }

  override fun goCoupons(couponGenerated: CouponGenerated) {
    activity?.let { activity ->
      val intent = Intent(context, GeneratedCouponActivity::class.java)
      // id and image are null when the campaign is null, while tags and restaurants fall back to
      // empty lists.
      intent.putExtra("id", couponGenerated.campaign?.id)
      intent.putExtra("image", couponGenerated.campaign?.imageMobile)
      intent.putStringArrayListExtra("tags", ArrayList(getCampaignTags(couponGenerated)))
      intent.putExtra("restaurants",
        ArrayList<String>(getCampaignRestaurants(couponGenerated)))
      startActivityForResult(intent, OBTAIN_COUPON_CODE)
      // Passing 0 for both transitions switches off the transition animation.
      activity.overridePendingTransition(0, 0)
    }
  }

  /**
   * Null-safe at every level, so a missing coupon or campaign gives an empty list.
   */
  private fun getCampaignRestaurants(couponGenerated: CouponGenerated?): List<String> =
    couponGenerated?.campaign?.restaurants ?: emptyList()

  private fun getCampaignTags(couponGenerated: CouponGenerated?): List<String> =
    couponGenerated?.campaign?.tags ?: emptyList()

  override fun goToNewLogin() {
    activity?.let { activity ->
      LoginMainActivity.openSection(activity, StaticMenuItems.MENU_MC_ID.position)
      activity.finish()
    }
  }

  override fun showViewMaximumCouponsReached() {
    val error = getString(R.string.mcid_error_max_coupons)
    val buttonOk = getString(R.string.mcid_back_home)

    dialogManager.showMcIdOneOptionDialog(error, buttonOk) {
      MainActivity.open(context, StaticMenuItems.MENU_HOME)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Every return from the coupon screen leads home, whatever the result code or data.
    if (requestCode == OBTAIN_COUPON_CODE) {
      MainActivity.open(context, StaticMenuItems.MENU_HOME)
    }
  }

  override fun showGenericError() {
    showRetryDialog(R.string.mcid_error_image_invalid)
  }

  private fun showErrorTakingPhoto() {
    val error = resources.getString(R.string.mcid_error_taking_photo)
    val buttonOk = getString(R.string.ok)

    dialogManager.showMcIdOneOptionDialog(error, buttonOk,
      onClickOk = {
        onRetryPhotoCallback?.onRetryPhoto()
      }
    )
  }

  override fun showOnlyChildError() = showRetryDialog(R.string.mcid_error_response_only_child)

  override fun showCouponNotMatchError() = showRetryDialog(R.string.mcid_error_response_no_matched)

  fun showLeavingOnConnection() {
    // Only a message and a negative action are passed; the reference is kept so that
    // showRetryDialog can dismiss it.
    dialogLeavingOnConnection = dialogManager.showMcIdTwoOptionDialog(
      message = getString(R.string.mcid_leaving_section_title),
      negativeCallback = { MainActivity.open(context, StaticMenuItems.MENU_HOME) }
    )
  }

  private fun showSentPictureError() = showRetryDialog(R.string.mcid_error_sent_picture)

  override fun onDestroyView() {
    super.onDestroyView()
    // The presenter is detached after the view is torn down, matching the attach in
    // onActivityCreated.
    presenter.onDetachView()
  }

  /**
   * Implemented by the host so that it can return to the camera when the user retries.
   */
  interface OnRetryPhotoCallback {

    fun onRetryPhoto()
  }
}
