/*
 * Runs a camera2 preview of the back camera, or of the first camera when none faces back, into a
 * texture view and an ImageReader, and decodes each reader frame with ZXing's QRCodeReader on a
 * private HandlerThread. start() creates that thread and opens the camera once the surface exists.
 * Camera state callbacks run on the main looper; session callbacks, the repeating request and
 * frame reads run on the background thread. When a frame decodes, resultSent is set, and on the UI
 * thread stop() releases session, camera, reader and thread before the callback gets the text.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torravio.mcdonaldsbr.ui.fragments.qr.qr_reader.AutoFitTextureView
import javax.inject.Inject
import timber.log.Timber

/**
 * The camera of the QR reader: shows the back camera's preview on an [AutoFitTextureView] and reads
 * each frame's brightness with ZXing until a QR code is found. The first code read is handed to
 * the callback once, on the main thread, and the camera is closed.
 */
class QrCameraHandler @Inject constructor(private val activity: Activity) {

    /**
     * Set in onOpened and cleared by stop(), onDisconnected or onError; onConfigured checks it to
     * tell whether the camera is still wanted.
     */
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Created by each openCamera; stop() hands it to the background thread to close.
     */
    private var imageReader: ImageReader? = null
    private var backgroundThread: HandlerThread? = null
    /**
     * Non-null exactly while the background thread runs; onOpened compares it with the handler
     * captured when the camera was requested.
     */
    private var backgroundHandler: Handler? = null
    /**
     * One decoder reused for every frame and reset after each attempt.
     */
    private val qrReader = QRCodeReader()

    /**
     * Set on the background thread when a code is read and reset by start() on the caller's
     * thread, hence volatile.
     */
    @Volatile
    private var resultSent = false

    /** Opens the camera as soon as the preview's surface is ready; the camera permission is granted by then. */
    fun start(textureView: AutoFitTextureView, onQrRead: (String) -> Unit) {
        // Reset so that a handler started again after stop() can deliver a new result.
        resultSent = false
        startBackgroundThread()
        // When the surface already exists no availability event will come, so the camera is opened
        // directly.
        if (textureView.isAvailable) {
            openCamera(textureView, onQrRead)
        } else {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
                    openCamera(textureView, onQrRead)

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
            }
        }
    }

    /** Closes the camera and its thread; the handler can be started again afterwards. */
    fun stop() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        val reader = imageReader
        imageReader = null
        // Closed on the background thread, queued behind any frame read still running there, so
        // that read finishes first; with no thread the reader is closed at once.
        backgroundHandler?.post { reader?.close() } ?: reader?.close()
        // quitSafely still runs messages already queued, including the close posted above.
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    private fun startBackgroundThread() {
        // Does nothing if a thread already runs, so a repeated start() keeps one thread.
        if (backgroundThread != null) return
        backgroundThread = HandlerThread(THREAD_NAME).also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(textureView: AutoFitTextureView, onQrRead: (String) -> Unit) {
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: manager.cameraIdList.firstOrNull() ?: return
            // For offered sizes 4032x3024, 1920x1080 and 1440x1080, the first exceeds the limits
            // and 1920x1080 wins by area (2,073,600 against 1,555,200); when no size fits,
            // 1920x1080 is used anyway.
            val size = previewSize(manager.getCameraCharacteristics(cameraId))
            // The view gets height before width, so a 1920x1080 size gives it a 1080:1920 ratio.
            textureView.setAspectRatio(size.height, size.width)
            // Two buffers let acquireLatestImage drop an older frame and hand over the newest.
            imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, MAX_IMAGES).apply {
                setOnImageAvailableListener({ reader -> readQr(reader, onQrRead) }, backgroundHandler)
            }
            // Captured to detect a stop() or restart between the open request and onOpened.
            val handler = backgroundHandler
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // A null or different handler means stop() or a new start ran meanwhile, so
                    // the late camera is closed instead of kept.
                    if (backgroundHandler !== handler) {
                        camera.close()
                        return
                    }
                    cameraDevice = camera
                    createPreviewSession(camera, textureView, size)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    Timber.e("QR camera error $error")
                    camera.close()
                    cameraDevice = null
                }
            }, Handler(activity.mainLooper))
        } catch (e: CameraAccessException) {
            Timber.e(e)
        }
    }

    /** The largest YUV size the camera offers up to full HD. */
    private fun previewSize(characteristics: CameraCharacteristics): Size =
        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
            ?.filter { it.width <= MAX_PREVIEW_WIDTH && it.height <= MAX_PREVIEW_HEIGHT }
            ?.maxByOrNull { it.width * it.height }
            ?: Size(MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT)

    private fun createPreviewSession(camera: CameraDevice, textureView: AutoFitTextureView, size: Size) {
        // Gives up if the surface is gone or stop() has already released the reader.
        val texture = textureView.surfaceTexture ?: return
        val reader = imageReader ?: return
        // Sizes the preview buffers to match the reader's frames.
        texture.setDefaultBufferSize(size.width, size.height)
        val previewSurface = Surface(texture)
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(previewSurface)
                // Both surfaces are targets, so every preview frame also reaches readQr.
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
            }.build()
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(previewSurface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // stop(), a disconnect or an error has cleared the device, so the session is
                    // neither kept nor started.
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        // Repeats until the session closes; its results are delivered on the
                        // background thread.
                        session.setRepeatingRequest(request, null, backgroundHandler)
                    } catch (e: CameraAccessException) {
                        Timber.e(e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) = Timber.e("QR camera session not configured")
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
        }
    }

    /** Reads the frame's luminance plane; a frame without a readable QR code is skipped. */
    private fun readQr(reader: ImageReader, onQrRead: (String) -> Unit) {
        // Takes the newest frame and drops older ones; null when no frame is ready.
        val image = reader.acquireLatestImage() ?: return
        val text = try {
            // Plane 0 of YUV_420_888 holds luminance, which is all the decoder needs.
            val plane = image.planes[0]
            val data = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            // rowStride is given as the data width and the area is cropped to image.width, so
            // padding bytes at row ends are skipped.
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            qrReader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // Closing the image returns its buffer to the reader; with two buffers, an unclosed
            // image would stall new frames.
            qrReader.reset()
            image.close()
        }
        // Only this background thread sets resultSent, so the text of just one frame is delivered
        // even if later frames decode too.
        if (text != null && !resultSent) {
            resultSent = true
            // stop() runs before the callback, so the callback may start the handler again.
            activity.runOnUiThread {
                stop()
                onQrRead(text)
            }
        }
    }

    private companion object {
        const val THREAD_NAME = "QrCamera"
        const val MAX_IMAGES = 2
        const val MAX_PREVIEW_WIDTH = 1920
        const val MAX_PREVIEW_HEIGHT = 1080
    }
}
