/*
 * Scans QR codes with the camera2 API and ZXing, then routes the decoded text. The camera flow
 * starts when initUi runs: a Dexter permission check, then a background HandlerThread, then the
 * first back-facing camera opening once the TextureView surface exists. When the device opens, a
 * repeating preview request feeds both the on-screen texture and an ImageReader. The reader's
 * callback decodes each frame's luminance plane until one decode succeeds. handleResult then
 * closes the camera, leaves the screen and sends the text to the presenter or the action
 * dispatcher, while a semaphore keeps camera opening and closing from overlapping.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.qr

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.webkit.URLUtil

import androidx.annotation.NonNull

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionPresenter
import com.torravio.mcdonalds.presentation.modules.main.qr.QrSectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.QrFragmentQrSectionBinding
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.ui.fragments.qr.qr_reader.AutoFitTextureView
import com.torravio.mcdonaldsbr.ui.scanner.qreader.Util
import com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs.DialogTwoOptions
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import dagger.hilt.android.AndroidEntryPoint

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects analyticsManager and presenter before onCreate runs. initUi, the QrSectionView
 * override, is the only entry into the camera flow shown here.
 */
@AndroidEntryPoint
class QrSectionFragment :
    Hilt_QrSectionFragment(),
    QrSectionView {

    /**
     * Created fresh in onViewCreated and reset after every frame, so no decode state carries from
     * one frame to the next.
     */
    private lateinit var mQrReader: QRCodeReader
    private var isClosingActivity = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: QrSectionPresenter

    override val getBinding: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> QrFragmentQrSectionBinding = QrFragmentQrSectionBinding::inflate

    /**
     * Created in setUpCameraOutputs and closed and nulled in closeCamera; its surface is one of
     * the two capture targets.
     */
    private var mImageReader: ImageReader? = null
    /**
     * Assigned in onConfigured and closed first in closeCamera.
     */
    private var mCaptureSession: CameraCaptureSession? = null
    /**
     * Set in onOpened and nulled on close, disconnect or error; onConfigured checks it to detect a
     * camera that closed while the session was being built.
     */
    private var mCameraDevice: CameraDevice? = null
    /**
     * Chosen in setUpCameraOutputs; configureTransform does nothing while it is null.
     */
    private var mPreviewSize: Size? = null
    /**
     * Non-null only between startBackgroundThread and a completed stopBackgroundThread;
     * onDestroyView uses that to tell whether the camera is still running.
     */
    private var mBackgroundThread: HandlerThread? = null
    /**
     * Runs the image-available callback, the camera state callback and the repeating request
     * callback off the main thread.
     */
    private var mBackgroundHandler: Handler? = null
    private var mPreviewRequestBuilder: CaptureRequest.Builder? = null
    private var mPreviewRequest: CaptureRequest? = null
    private var mTextureView: AutoFitTextureView? = null
    /**
     * Id of the camera chosen in setUpCameraOutputs; openCamera needs it to be set.
     */
    private var mCameraId: String? = null
    /**
     * Cameras that report a different facing are skipped; a camera with no reported facing is
     * still accepted.
     */
    private val mCameraLensFacingDirection: Int = CameraCharacteristics.LENS_FACING_BACK

    private var mFlashSupported = false
    private var mIsFlashOn = false

    private var mZoomSupported = false
    private var mSensorSize: Rect? = null
    /**
     * Clamped to at least 1.0 in isZoomSupported.
     */
    var maxZoom = 0f
    /**
     * Empty callback handed to setRepeatingRequest; per-frame capture results are not inspected.
     */
    private val mCaptureCallback: CameraCaptureSession.CaptureCallback =
        object : CameraCaptureSession.CaptureCallback() {}

    // Semaphore to prevent the app from exiting before closing the camera.
    private val mCameraOpenCloseLock = Semaphore(1)

    /**
     * One-shot guard for decoding. It turns true only after decodeBitmap returns without throwing,
     * so frames with no readable code leave it false and the next frame is tried.
     */
    var isSended = false

    companion object {
        /**
         * Upper bounds on the display size passed to chooseOptimalSize.
         */
        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080

        fun newInstance() = QrSectionFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sends the screen event once per fragment creation, not on every view recreation.
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_QR_CODE)
    }

    /**
     * Binds the texture view and a new reader before attaching the presenter, so both exist before
     * any presenter call can reach initUi.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTextureView = binding.cameraTexture
        mIsFlashOn = false
        mQrReader = QRCodeReader()
        presenter.view = this
    }

    override fun openWebView(link: String) {
        actionDispatcher.execute("/webview/$link")
    }

    override fun initUi() {
        initScannerCamera()
    }

    private fun initScannerCamera() {
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        // The outcome arrives asynchronously through permissionListener.
        Dexter.withContext(activity)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(permissionListener)
            .check()
    }

    /**
     * A grant starts the camera, a denial leaves the screen through a back press, and a rationale
     * request shows a dialog.
     */
    private val permissionListener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            Timber.i("All permissions granted")
            startCamera()
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            activity?.onBackPressed()
        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
            showLocationPermissionRationale(token)
        }
    }

    private fun showLocationPermissionRationale(token: PermissionToken) {
        // Accept continues the pending permission request and cancel cancels it; with the dialog
        // not cancelable, one of the two always resolves the token.
        activity?.let { activity ->
            DialogTwoOptions(
                activity,
                activity.getString(R.string.qr_permission_rationale_title_camera),
                activity.getString(R.string.qr_permission_denied_camera),
                activity.getString(R.string.alert_dialog_button_accept),
                activity.getString(R.string.alert_dialog_button_cancel),
                { token.continuePermissionRequest() },
                { token.cancelPermissionRequest() }
            ).onCreateDialog().apply {
                setCancelable(false)
            }.show()
        }
    }

    private fun startCamera() {
        onResumeCameraTexture()
    }

    private fun showNoQrValidError() {
        // Anchors the snackbar to infoTextView inside the fragment's current view.
        Snackbar.make(view?.findViewById(R.id.infoTextView)!!, R.string.error_not_url_format, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // The thread is nulled once closeCameraTexture succeeds, so this check avoids closing
        // twice after handleResult has already closed the camera.
        if (mBackgroundThread != null) {
            closeCameraTexture()
        }
        super.onDestroyView()
        // Detaches the presenter after the view teardown, so it stops addressing this fragment.
        presenter.onDetachView()
    }

    /**
     * Called from the image reader callback on the background thread, so the work is posted to the
     * UI thread.
     */
    fun handleResult(result: QRResult) {
        activity?.runOnUiThread {
            try {
                // Stops capture before leaving the screen; any failure while closing is ignored so
                // navigation still happens.
                closeCameraTexture()
            } catch (e: Throwable) {
            }

            activity?.onBackPressed()

            val contents = result.contents
            // When reached through onQRCodeRead this is never null, because a null text becomes
            // the string "null".
            if (contents != null) {
                if (URLUtil.isValidUrl(contents)) {
                    presenter.doAction(contents)
                } else {
                    if (actionDispatcher.execute(contents)) {
                    } else showNoQrValidError()
                }
            }
        }
    }

    /**
     * Runs on mBackgroundHandler for each frame the ImageReader delivers.
     */
    private var mOnImageAvailableListener =
        ImageReader.OnImageAvailableListener { reader ->
            try {
                // Takes only the newest frame and drops older queued ones, which suits a reader
                // capped at two images.
                reader.acquireLatestImage().also { image ->
                    if (image != null) {
                        val width = image.width
                        val height = image.height

                        // Plane 0 of YUV_420_888 holds the luminance bytes, which is all ZXing
                        // needs.
                        val plane = image.planes[0]
                        val rowStride = plane.rowStride
                        val byteBuffer = plane.buffer
                        val data = ByteArray(byteBuffer.remaining())
                        byteBuffer[data]
                        // Closed right after copying so the reader can hand out the next buffer
                        // while decoding runs.
                        image.close()

                        // rowStride is passed as the data width and the crop is 0,0,width,height,
                        // so padding at row ends is skipped; with width 960 and rowStride 1024,
                        // only the first 960 bytes of each 1024-byte row are read.
                        val byteSource = PlanarYUVLuminanceSource(
                            data,
                            rowStride,
                            height,
                            0,
                            0,
                            width,
                            height,
                            false
                        )

                        // Frames that arrive after a successful decode are still copied but never
                        // decoded.
                        if (!isSended) {
                            decodeBitmap(byteSource)
                            isSended = true
                        }
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                e.message?.let { Log.e("", it.toString()) }
            } catch (e: FormatException) {
                e.printStackTrace()
                e.message?.let { Log.e("", it.toString()) }
            } catch (e: ChecksumException) {
                e.printStackTrace()
                e.message?.let { Log.e("", it.toString()) }
            } catch (e: NotFoundException) {
                e.printStackTrace()
                e.message?.let { Log.e("", it.toString()) }
            } finally {
                // Runs after every frame, whether decoding succeeded, failed or was skipped.
                mQrReader.reset()
            }
        }

    /**
     * HybridBinarizer turns the luminance into black and white. Failures from decode propagate to
     * the catch blocks in mOnImageAvailableListener.
     */
    private fun decodeBitmap(source: LuminanceSource) {
        val bitmap = BinaryBitmap(HybridBinarizer(source))

        // Here's where it tries to decode the information and triggers
        // the callback mechanism that allows the result to be used in the UI.
        val result = mQrReader.decode(bitmap)
        // Only reached on a successful decode.
        onQRCodeRead(result.text)
    }

    /**
     * Creates a new [CameraCaptureSession] for camera preview.
     */
    private fun createCameraPreviewSession() {
        // Called from onOpened, so it expects the device, the ImageReader, mPreviewSize and an
        // available SurfaceTexture; the buffer size makes the preview stream match mPreviewSize.
        try {
            val surfaceTexture = mTextureView!!.surfaceTexture!!
            surfaceTexture.setDefaultBufferSize(mPreviewSize!!.width, mPreviewSize!!.height)
            val previewSurface = Surface(surfaceTexture)
            val readerSurface = mImageReader!!.surface
            // Both surfaces are added as targets so every preview frame also reaches the decoder.
            mPreviewRequestBuilder = mCameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            mPreviewRequestBuilder?.addTarget(readerSurface)
            mPreviewRequestBuilder?.addTarget(previewSurface)
            // With a null handler the session callbacks arrive on the calling thread's looper,
            // here the background thread that runs onOpened.
            mCameraDevice!!.createCaptureSession(
                Arrays.asList(readerSurface, previewSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(@NonNull session: CameraCaptureSession) {
                        // The camera is already closed
                        if (mCameraDevice == null) {
                            return
                        }

                        // When the session is ready, this line displays the viewfinder and starts drawing.
                        mCaptureSession = session
                        try {
                            // Auto focus should be continuous for camera preview.
                            mPreviewRequestBuilder?.set(
                                CaptureRequest.CONTROL_AF_MODE,
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                            )

                            // Finally, starts displaying the camera preview.
                            mPreviewRequest = mPreviewRequestBuilder?.build()
                            if (mCaptureSession != null) {
                                // The repeating request keeps frames flowing to both surfaces
                                // until the session is closed.
                                mCaptureSession!!.setRepeatingRequest(
                                    mPreviewRequest!!,
                                    mCaptureCallback,
                                    mBackgroundHandler
                                )
                            }
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }

                    // A failed configuration is ignored, leaving no preview and no decoding.
                    override fun onConfigureFailed(@NonNull session: CameraCaptureSession) {}
                }, null
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: setUpCameraOutputs sets mPreviewSize and mCameraId, which configureTransform
     * and openCamera then read.
     */
    private fun openCamera(width: Int, height: Int) {
        setUpCameraOutputs(width, height)
        configureTransform(width, height)

        val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        try {
            // The permit taken here is released by one of the mStateCallback methods. A timeout
            // throws a RuntimeException that neither catch below handles.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            try {
                manager!!.openCamera(mCameraId!!, mStateCallback, mBackgroundHandler)
            } catch (e: Exception) {
                // Releases the permit when openCamera throws synchronously, since no state
                // callback would ever release it.
                mCameraOpenCloseLock.release()
                throw e
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the current [CameraDevice].
     */
    fun closeCamera() {
        // Blocks until any pending open has reported back and released the permit, so the device
        // is never closed mid-open. The session, device and reader are closed in that order and
        // nulled.
        try {
            mCameraOpenCloseLock.acquire()
            if (null != mCaptureSession) {
                mCaptureSession!!.close()
                mCaptureSession = null
            }
            if (null != mCameraDevice) {
                mCameraDevice!!.close()
                mCameraDevice = null
            }
            if (null != mImageReader) {
                mImageReader!!.close()
                mImageReader = null
            }
        } catch (e: InterruptedException) {
            // The finally block still releases the permit after this is thrown.
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            mCameraOpenCloseLock.release()
        }
    }

    private fun setUpCameraOutputs(width: Int, height: Int) {
        // Checks cameras in cameraIdList order and keeps the first one that passes both filters.
        // If none passes, mCameraId and mPreviewSize keep their earlier values.
        val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        try {
            for (cameraId in manager!!.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                // We don't use a front facing camera.
                val cameraDirection = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (cameraDirection != null && cameraDirection != mCameraLensFacingDirection) {
                    continue
                }
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: continue

                // Zoom and flash values are recorded for the camera being checked, which ends up
                // as the chosen one because the loop returns right after.
                zoomSettings(characteristics)
                flashSettings(characteristics, cameraId)

                // The image reader uses half of the largest available YUV size.
                val largest = Collections.max(
                    listOf(*map.getOutputSizes(ImageFormat.YUV_420_888)),
                    Util.CompareSizesByArea()
                )
                // The two-image limit pairs with acquireLatestImage in the listener; e.g. a
                // largest size of 4000x3000 yields a 2000x1500 reader.
                mImageReader = ImageReader.newInstance(
                    largest.width / 2,
                    largest.height / 2,
                    ImageFormat.YUV_420_888,
                    2
                )
                mImageReader?.setOnImageAvailableListener(mOnImageAvailableListener, mBackgroundHandler)

                // Caps the display size; a 2400x1080 display gives limits of 1920x1080, and a
                // 1080x2400 portrait display gives 1080x1080.
                val size = Point()
                activity?.windowManager?.defaultDisplay?.getSize(size)
                var rotatedPreviewWidth = width
                var rotatedPreviewHeight = height
                var maxPreviewWidth: Int = size.x
                var maxPreviewHeight: Int = size.y
                if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                    maxPreviewWidth = MAX_PREVIEW_WIDTH
                }
                if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                    maxPreviewHeight = MAX_PREVIEW_HEIGHT
                }

                mPreviewSize = Util.chooseOptimalSize(
                    map.getOutputSizes(SurfaceTexture::class.java),
                    rotatedPreviewWidth,
                    rotatedPreviewHeight,
                    maxPreviewWidth,
                    maxPreviewHeight,
                    largest
                )

                // We fit the aspect ratio of TextureView to the size of preview we picked.
                var w = mPreviewSize?.width
                var h = mPreviewSize?.height
                // Doubles both sides without changing their ratio; e.g. 160x120 becomes 320x240
                // before being applied as the aspect ratio.
                if (w!! < 177) {
                    w *= 2
                    h = h!! * 2
                }
                // In landscape the view gets width:height, while portrait swaps it to
                // height:width.
                if (this.resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
                ) {
                    mTextureView!!.setAspectRatio(w, h!!)
                } else {
                    mTextureView!!.setAspectRatio(h!!, w)
                }

                // Recording the id and returning stops at the first matching camera.
                mCameraId = cameraId
                return
            }
        } catch (e: CameraAccessException) {
            // A NullPointerException, such as from a detached fragment with no activity, is
            // swallowed silently and leaves the outputs unset.
            e.printStackTrace()
        } catch (e: NullPointerException) {
        }
    }

    private fun zoomSettings(characteristics: CameraCharacteristics) {
        isZoomSupported(characteristics)
    }

    private fun isZoomSupported(characteristics: CameraCharacteristics) {
        // With no active array size, zoom is treated as unsupported with a maximum of 1.0.
        mSensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)

        if (mSensorSize == null) {
            maxZoom = 1.0f
            mZoomSupported = false
        } else {
            val maxZoom: Float =
                characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1.0f
            // E.g. a reported maximum of 4.0 gives maxZoom 4.0 and support; 0.8 clamps to 1.0 with
            // no support, since the local 0.8 is not above 1.0.
            this.maxZoom = if (maxZoom < 1.0f) 1.0f else maxZoom
            mZoomSupported = (maxZoom > 1.0f)
        }
    }

    private fun flashSettings(characteristics: CameraCharacteristics, cameraId: String) {
        isFlashSupported(characteristics)
    }

    private fun isFlashSupported(characteristics: CameraCharacteristics) {
        // A missing key counts as no flash.
        mFlashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
    }

    /**
     * Starts a background thread and its [Handler].
     */
    fun startBackgroundThread() {
        // Each call creates a new thread, so calls must alternate with stopBackgroundThread.
        mBackgroundThread = HandlerThread("CameraBackground")
        mBackgroundThread?.start()
        mBackgroundHandler = Handler(mBackgroundThread!!.looper)
    }

    /**
     * Stops the background thread and its [Handler].
     */
    fun stopBackgroundThread() {
        // quitSafely lets queued messages finish, and join waits for the thread to end. The fields
        // are nulled only after join succeeds, which onDestroyView relies on.
        mBackgroundThread!!.quitSafely()
        try {
            mBackgroundThread!!.join()
            mBackgroundThread = null
            mBackgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Configures the necessary [Matrix] transformation to `mTextureView`.
     * This method should be called after the camera preview size is determined in
     * setUpCameraOutputs and also the size of `mTextureView` is fixed.
     *
     * @param viewWidth  The width of `mTextureView`
     * @param viewHeight The height of `mTextureView`
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // bufferRect swaps the preview width and height to match the view's orientation.
        if (mTextureView == null || mPreviewSize == null) {
            return
        }
        val rotation = activity?.windowManager?.defaultDisplay?.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRect = RectF(
            0f,
            0f,
            mPreviewSize!!.height.toFloat(),
            mPreviewSize!!.width.toFloat()
        )
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // For 90 and 270 degrees, the view is mapped onto the centered buffer rectangle and scaled
        // to fill. The rotation is 90*(rotation-2): ROTATION_90 (1) gives -90 degrees and
        // ROTATION_270 (3) gives 90. E.g. a 1920x1080 view with a 1440x1080 preview gives scale
        // max(1080/1080, 1920/1440) = 1.333.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math
                .max(
                    viewHeight.toFloat() / mPreviewSize!!.height,
                    viewWidth.toFloat() / mPreviewSize!!.width
                )
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(90 * (rotation - 2).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        // Rotation 0, or an unknown rotation, leaves the matrix as identity.
        mTextureView!!.setTransform(matrix)
    }

    fun onQRCodeRead(text: String?) {
        val result = QRResult()
        // barcodeFormat is left null; only the text is passed on.
        result.contents = text.toString()
        handleResult(result)
    }

    private fun reopenCamera() {
        // Opens at once if the surface is ready; otherwise mSurfaceTextureListener opens the
        // camera when it becomes available.
        if (mTextureView!!.isAvailable) {
            openCamera(mTextureView!!.width, mTextureView!!.height)
        } else {
            mTextureView!!.surfaceTextureListener = mSurfaceTextureListener
        }
    }

    fun onResumeCameraTexture() {
        // The thread must start first so mBackgroundHandler is non-null when the reader listener
        // and openCamera receive it.
        startBackgroundThread()
        reopenCamera()
    }

    fun closeCameraTexture() {
        // The camera closes while the background thread is still alive, then the thread is
        // stopped.
        closeCamera()
        stopBackgroundThread()
    }

    private val mSurfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                @NonNull texture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                openCamera(width, height)
            }

            override fun onSurfaceTextureSizeChanged(
                @NonNull texture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Recomputes the preview transform whenever the view size changes.
                configureTransform(width, height)
            }

            override fun onSurfaceTextureDestroyed(@NonNull texture: SurfaceTexture):
                    Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(@NonNull texture: SurfaceTexture) {}
        }

    /**
     * Each of the three callbacks releases the permit taken in openCamera.
     */
    private val mStateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(@NonNull cameraDevice: CameraDevice) {
                // This method is called when the camera is opened.  We start camera preview here.
                mCameraOpenCloseLock.release()
                mCameraDevice = cameraDevice
                // The device is stored before the session is built, because
                // createCameraPreviewSession reads mCameraDevice.
                createCameraPreviewSession()
            }

            override fun onDisconnected(@NonNull cameraDevice: CameraDevice) {
                mCameraOpenCloseLock.release()
                // Closing and nulling the device makes a late onConfigured return without starting
                // the preview.
                cameraDevice.close()
                mCameraDevice = null
            }

            override fun onError(
                @NonNull cameraDevice: CameraDevice,
                @NonNull error: Int
            ) {
                mCameraOpenCloseLock.release()
                cameraDevice.close()
                mCameraDevice = null
            }
        }

    /**
     * Carrier for a decoded code; only contents is assigned in this class.
     */
    class QRResult {
        var contents: String? = null
        var barcodeFormat: BarcodeFormat? = null
    }

    interface ResultHandler {
        fun handleResult(result: QRResult?)
    }
}
