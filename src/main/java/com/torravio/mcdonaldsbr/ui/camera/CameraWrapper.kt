/*
 * Wraps a Fotoapparat camera for one screen. init builds the instance bound to a CameraView;
 * before that, start returns false and the other actions do nothing because every call goes
 * through a null-safe reference. The cameraStarted and hasCameraInitializedError flags gate start
 * and releaseCamera, so once an error is reported neither touches the camera. Capability results
 * such as the camera count and flash support reach the caller asynchronously through the
 * OnChangeCameraCapabilities listener.
 */
package com.torravio.mcdonaldsbr.ui.camera

import android.app.Application
import android.os.Environment

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.UnsupportedLensException
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.WhenDoneListener
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.fotoapparat.view.CameraView

import java.io.File

import javax.inject.Inject

import kotlin.math.min

class CameraWrapper @Inject constructor(private val context: Application) {

    /**
     * Used only by changeCamera when switching lenses, since init configures its own Fotoapparat
     * instance.
     */
    private val cameraConfiguration: CameraConfiguration
    private var fotoapparat: Fotoapparat? = null
    /**
     * Stays zero until init, and zero makes resolutionFunction use a looser limit.
     */
    private var widthDevice = 0
    private var cameraStarted = false
    private var hasCameraInitializedError = false
    private var onChangeCameraCapabilities: OnChangeCameraCapabilities? = null
    private var numCamera = 0

    // Picks the widest resolution below a limit derived from the widest available one and the device width
    private val resolutionFunction: (Iterable<Resolution>?) -> Resolution? = resolutionFunction@{ resolutions ->
        if (resolutions == null) {
            return@resolutionFunction null
        }
        var maxWidth = 0
        for (resolution in resolutions) {
            val (width) = resolution
            if (maxWidth < width) {
                maxWidth = width
            }
        }
        var resolutionFinal: Resolution? = null

        // Example: with widths 4000, 3000 and 1280 and widthDevice 1080, the limit is min(1333,
        // 1080) = 1080. No width is below it, so the first listed resolution is returned. With
        // widthDevice 0 the limit is 4000 / 2 = 2000, and 1280 is chosen.
        val cameraHeight = if (widthDevice != 0) {
            min(maxWidth / 3, widthDevice)
        } else {
            maxWidth / 2
        }

        for (resolution in resolutions) {
            val (width) = resolution
            // The comparison is strict, so a width equal to the limit is skipped.
            if (width < cameraHeight) {
                if (resolutionFinal == null || width > resolutionFinal.width) {
                    resolutionFinal = resolution
                }
            }
        }
        resolutionFinal ?: resolutions.iterator().next()
    }

    init {
        // photoResolution is set twice, ending with resolutionFunction.
        this.cameraConfiguration = CameraConfiguration.builder()
            .previewResolution(highestResolution())
            .photoResolution(highestResolution()).photoResolution(resolutionFunction)
            .build()
    }

    /**
     * Must run before start. It records the listener and device width used later by
     * resolutionFunction and the capability checks, then asks for the number of available cameras.
     */
    fun init(cameraView: CameraView,
             cameraErrorCallback: (wrapperError: CameraError) -> Unit,
             onChangeCameraCapabilities: OnChangeCameraCapabilities,
             isBackCamera: Boolean,
             widthDevice: Int) {

        this.onChangeCameraCapabilities = onChangeCameraCapabilities
        this.widthDevice = widthDevice

        fotoapparat = Fotoapparat
            .with(context.applicationContext)
            .into(cameraView)
            .previewScaleType(ScaleType.CenterCrop)
            .previewResolution(highestResolution())
            .photoResolution(resolutionFunction)
            .lensPosition(if (!isBackCamera) front() else back())
            .logger(logcat())
            .cameraErrorCallback { err ->
                hasCameraInitializedError = true
                // The error flag is set before this, blocking later start and release calls.
                // Matching is by exact class, so a subclass of UnsupportedLensException is
                // reported as UNKNOW_EXCEPTION.
                if(err.javaClass == UnsupportedLensException::class.java) {
                    cameraErrorCallback(CameraError.UNSUPPORTED_LENS_EXCEPTION)
                }else{
                    cameraErrorCallback(CameraError.UNKNOW_EXCEPTION)
                }
            }
            .build()

        checkNumCameras()
    }

    private fun checkNumCameras(){
        // The lambda's receiver is iterated once per lens position. The counter is reset first so
        // repeated checks don't add up.
        fotoapparat?.isAvailable {

            numCamera = 0
            for (lensPosition in this) {
                numCamera++
            }
            onChangeCameraCapabilities?.onNumCameras(numCamera)
            null
        }
    }

    fun start(): Boolean {
        // Returns true only when this call started the camera. A second call without releaseCamera
        // in between returns false.
        return if(fotoapparat!=null && !cameraStarted && !hasCameraInitializedError) {
            fotoapparat?.start()
            cameraStarted = true
            true
        } else {
            false
        }
    }

    fun releaseCamera() {
        try {
            // Any exception from stop is ignored, which leaves cameraStarted unchanged.
            if (fotoapparat != null && cameraStarted && !hasCameraInitializedError) {
                fotoapparat?.stop()
                cameraStarted = false
            }
        }catch (ex:Exception){
        }
    }

    fun takePicture(screenOrientation: Int,
                    onTakePictureCallback: (pathFile: String?, screenOrientation: Int, isBackCamera: Boolean) -> Unit,
                    isBackCamera: Boolean) {
        // The file is named after the current time in milliseconds and placed in the shared
        // Pictures directory. The callback gets its path once saving completes and receives back
        // the orientation and lens flag passed in.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis().toString() +".jpg")
        fotoapparat?.takePicture()?.saveToFile(file)?.whenDone(object : WhenDoneListener<Unit>{
            override fun whenDone(unit: Unit?) {
                onTakePictureCallback(file.absolutePath, screenOrientation, isBackCamera)
            }
        })
    }

    fun changeFlash(isChecked: Boolean) {
    fotoapparat?.updateConfiguration(
        UpdateConfiguration.builder()
            .flash(
                if (isChecked)
                    on()
                else
                    off()
            )
            .build()
    )
    }

    fun changeCamera(isBackCamera: Boolean) {
        // After switching lenses, flash support is detected again for the new lens.
        fotoapparat?.switchTo(if (isBackCamera) back() else front(), cameraConfiguration)
        checkCameraCapabilities()
    }

    fun checkCameraCapabilities() {
        val result = fotoapparat?.getCapabilities()
        result?.whenAvailable {
            if (it != null) {
                if (it.flashModes == null || it.flashModes.isEmpty()) {
                    onChangeCameraCapabilities?.onDetectFlashMode(false)
                }
                // hasFlash is true only when one of the flash modes has the class simple name On.
                var hasFlash = false
                for (flash in it.flashModes) {
                    if (flash.javaClass.simpleName == "On") {
                        hasFlash = true
                    }
                }
                onChangeCameraCapabilities?.onDetectFlashMode(hasFlash)
            }
        }
    }

    interface CameraErrorCallback {
        fun onError(error: CameraError)
    }

    /**
     * Receives results from checkNumCameras and checkCameraCapabilities when the library delivers
     * them, not during the calling method.
     */
    interface OnChangeCameraCapabilities {
        fun onDetectFlashMode(hasFlash: Boolean)
        fun onNumCameras(numCameras: Int)
    }

    enum class CameraError {
        UNSUPPORTED_LENS_EXCEPTION,
        UNKNOW_EXCEPTION
    }
}
