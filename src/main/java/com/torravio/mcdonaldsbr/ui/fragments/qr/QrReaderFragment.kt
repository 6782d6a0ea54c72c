/*
 * The view model settles camera permission and emits StartCamera or GoBack, which this fragment
 * collects and acts on. The cameraWanted flag lives in the view model and decides whether onResume
 * restarts the camera, while onPause always stops it. Each text read is reported to analytics and
 * then offered to the NavigatorOwner. A handled one clears the flag and closes the reader; any
 * other shows a snackbar and restarts scanning.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentQrReaderBinding
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.qr.QrReaderViewContract.UiIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The QR reader: the camera preview fills the screen and the first QR code read is run as the
 * app's own link (a deep link or a web address), after which the reader closes.
 */
@AndroidEntryPoint
class QrReaderFragment : Hilt_QrReaderFragment() {

    @Inject
    lateinit var qrCameraHandler: QrCameraHandler

    private val viewModel: QrReaderViewModel by viewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQrReaderBinding =
        FragmentQrReaderBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) = Unit

    override fun onResume() {
        super.onResume()
        // The flag is false until the permission result arrives, so the first resume starts
        // nothing and the StartCamera action starts the camera instead.
        if (viewModel.cameraWanted) startCamera()
    }

    override fun onPause() {
        qrCameraHandler.stop()
        super.onPause()
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            UiAction.StartCamera -> {
                // Set before starting so that a later resume, even in a fragment made again,
                // restarts the camera.
                viewModel.cameraWanted = true
                startCamera()
            }
            UiAction.GoBack -> findSafeNavController()?.popBackStack()
        }
    }

    private fun startCamera() {
        qrCameraHandler.start(binding.qrCameraPreview) { result -> onQrRead(result) }
    }

    /** A code the app cannot run is reported and the reader stays open for another try. */
    private fun onQrRead(result: String) {
        viewModel.sendIntent(UiIntent.SendScanQrAnalytics(result))
        // A missing NavigatorOwner gives null, which is not equal to true, so it counts as a code
        // that cannot be run.
        if (findInHierarchy<NavigatorOwner>()?.dispatchAction(result) == true) {
            // Cleared so that no later onResume starts the camera again while the reader closes.
            viewModel.cameraWanted = false
            findSafeNavController()?.popBackStack()
        } else {
            Snackbar.make(binding.root, R.string.error_not_url_format, Snackbar.LENGTH_LONG).show()
            startCamera()
        }
    }
}
