/*
 * Runs the selfie capture flow inside a fragment. Once it is attached, it either opens the
 * tutorial or, when the tutorial flag is set, embeds a ProcessPhotoFragment, asks for camera, fine
 * location and storage permissions, launches TakePictureActivity and reads the last known
 * location. onActivityResult routes each returned result by request code back into initViews, into
 * processPhoto or out to MainActivity. The latitude and longitude fields and the lateinit
 * processPhotoFragment are shared between these steps.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.processphoto.ProcessPhotoFragment
import com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture.TakePictureActivity
import com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial.TutorialSelfieIdActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfieIdSectionFragment: Hilt_SelfieIdSectionFragment() {

    /**
     * Both stay 0.0 until a last known location arrives; initFragment treats 0.0 on either axis as
     * no location.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    @Inject lateinit var preferences: Preferences
    @Inject lateinit var dialogManager: DialogManager

    /**
     * Assigned by initFragment and replaced on each initViews call; retrieveLocation's listener
     * and processPhoto use it, so it must be assigned before they run.
     */
    private lateinit var processPhotoFragment: ProcessPhotoFragment


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selfie_id_main_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkTutorialStatus()
    }


    /**
     * initFragment runs first so that processPhotoFragment exists before the location listener or
     * processPhoto touches it; the camera opens only once every permission is granted.
     */
    private fun initViews() {
        initFragment()
        checkCameraPermissions {
            initCameraView()
        }
        retrieveLocation()
    }

    private fun checkCameraPermissions(allPermissionsGrantedCallback: () -> Unit) {
        // Dexter needs an activity, so a detached fragment requests nothing and the callback never
        // runs.
        if(activity == null) return

        Dexter.withActivity(activity)
          .withPermissions(Manifest.permission.CAMERA,
                           Manifest.permission.ACCESS_FINE_LOCATION,
                           Manifest.permission.WRITE_EXTERNAL_STORAGE)
          .withListener(object: MultiplePermissionsListener {
              // Goes straight on to the system prompt without showing a rationale first.
              override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                  token.continuePermissionRequest()
              }

              override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                  report.let {
                      if (it.areAllPermissionsGranted()) {
                          allPermissionsGrantedCallback()
                      } else if (it.deniedPermissionResponses.size > 0) {
                          val response = it.deniedPermissionResponses[0]
                          when (response.permissionName) {
                              Manifest.permission.CAMERA -> showNeedPermissionDialog(R.string.mcid_permission_camera_rationale_message)
                              Manifest.permission.ACCESS_FINE_LOCATION -> showNeedPermissionDialog(R.string.error_alert_location_disabled)
                              Manifest.permission.WRITE_EXTERNAL_STORAGE -> showNeedPermissionDialog(R.string.ext_storage_rationale_message)
                          }
                      }else {
                          // When permissions are neither all granted nor any denied, the user is
                          // sent back to MainActivity.
                          MainActivity.open(context)
                      }
                  }
              }
          })
          .check()
    }

    private fun showNeedPermissionDialog(resPermissionMessageRationale: Int) {
        val message = getString(resPermissionMessageRationale)
        val settingsActionText = getString(R.string.action_settings)
        val cancelActionText = getString(R.string.rate_app_button_cancel)

        // The first action opens this app's system settings page under
        // REQUEST_CODE_SETTINGS_DEVICE, so onActivityResult re-runs initViews and checks the
        // permissions again; the second action returns to MainActivity.
        dialogManager.showMcIdTwoOptionDialog(message, settingsActionText, cancelActionText, {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val packageUri = Uri.fromParts("package", context?.packageName, null)
            intent.data = packageUri

            startActivityForResult(intent, REQUEST_CODE_SETTINGS_DEVICE)

        }, {
            MainActivity.open(context)
        })
    }

    private fun checkTutorialStatus() {
        activity?.let {
            // Nothing happens once the fragment is detached or its activity is finishing; a false
            // tutorialSelfieId opens the tutorial instead of the views.
            if (isAdded && !it.isFinishing) {
                if (!preferences.tutorialSelfieId) {
                    TutorialSelfieIdActivity.open(this)
                } else {
                    initViews()
                }
            }
        }
    }

    private fun retrieveLocation() {
        context?.let {
            // The location is read only when fine or coarse permission is held; with neither, the
            // coordinates stay at 0.0.
            if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            } else {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)

                fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener { location ->
                            if (location != null) {
                                latitude = location.latitude
                                longitude = location.longitude
                                processPhotoFragment.setLocation(latitude, longitude)
                            }
                        }
            }
        }
    }

    private fun initFragment() {
        processPhotoFragment = ProcessPhotoFragment.newInstance()

        // Hands a location kept from an earlier initViews pass to the new fragment; a reading with
        // either coordinate exactly 0.0 is treated as unknown and skipped.
        if (latitude != 0.toDouble() && longitude != 0.toDouble()) {
            processPhotoFragment.setLocation(latitude, longitude)
        }

        // replace swaps out any ProcessPhotoFragment left by a previous initViews call.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.selfieIdFragmentContainer, processPhotoFragment)
                .commit()
    }


    internal fun initCameraView() {
        // 3452: request code for the picture taken in TakePictureActivity
        startActivityForResult(Intent(activity, TakePictureActivity::class.java), 3452)
        // Zero animation resources switch to the camera screen without a transition.
        activity?.overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Records the tutorial as seen, so the next checkTutorialStatus goes straight
                    // to initViews.
                    preferences.tutorialSelfieId = true
                    initViews()
                }

                else -> MainActivity.open(context, StaticMenuItems.MENU_HOME)
            }
        } else if (requestCode == REQUEST_CODE_SETTINGS_DEVICE) {
            // Any return from the settings page, whatever its result, re-runs initViews, which
            // checks the permissions again.
            initViews()
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                val pathPhoto = data.getStringExtra("EXTRA_TAKEN_PHOTO")
                val screenOrientation = data.getIntExtra("EXTRA_SCREEN_ORIENTATION", 0)
                val isBackCamera = data.getBooleanExtra("EXTRA_IS_BACK_CAMERA", false)
                // A missing EXTRA_TAKEN_PHOTO makes the !! throw, and the catch turns that into
                // the error dialog that reopens the camera.
                processPhoto(pathPhoto!!, screenOrientation, isBackCamera)
            } catch (e : Exception) {
                showDialogErrorAndGoToCameraView()
            }
        } else {
            MainActivity.open(context, StaticMenuItems.MENU_HOME)
        }
    }

    private fun showDialogErrorAndGoToCameraView() {
        val message = getString(R.string.mcid_error_taking_photo)
        val action = getString(R.string.ok)
        dialogManager.showOneOptionDialog(message, action) {
            initCameraView()
        }
    }

    private fun processPhoto(pathPhoto: String, screenOrientation: Int, isBackCamera: Boolean) {
        // Permissions are checked again before the photo reaches the fragment; if any is denied,
        // the photo is not passed on and the denial dialog is shown instead.
        checkCameraPermissions {
            processPhotoFragment.setPicture(pathPhoto, screenOrientation, isBackCamera)
            // A retry from the fragment reopens TakePictureActivity, so its result comes back
            // through onActivityResult again.
            processPhotoFragment.setOnRetryPhotoCallback(object : ProcessPhotoFragment.OnRetryPhotoCallback {
                override fun onRetryPhoto() {
                    initCameraView()
                }
            })
        }
    }

    companion object {
        const val REQUEST_CODE_CAMERA = 1009
        const val REQUEST_CODE_SETTINGS_DEVICE = 1010

        fun newInstance(): SelfieIdSectionFragment {
            return SelfieIdSectionFragment()
        }
    }
}
