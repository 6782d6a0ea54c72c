// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.exception.camera.UnsupportedLensException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView

/**
 * A camera session. The cameras and their flash are read from the device's camera service; this
 * stand-in opens no camera: a picture of a started camera is a plain grey frame.
 */
class Fotoapparat internal constructor(
    private val context: Context,
    private var lensSelector: Iterable<LensPosition>.() -> LensPosition?,
    private val logger: Logger?,
    private val cameraErrorCallback: ((CameraException) -> Unit)?
) {
    private var lens: LensPosition? = null
    private var flashSelector: (Iterable<Flash>.() -> Flash?)? = null

    /** Whether the selector picks one of the device's cameras. */
    fun isAvailable(selector: Iterable<LensPosition>.() -> LensPosition?): Boolean =
        cameras().keys.selector() != null

    fun start() {
        val chosen = cameras().keys.lensSelector()
        if (chosen == null) {
            cameraErrorCallback?.invoke(UnsupportedLensException())
            return
        }
        lens = chosen
        logger?.log("Camera started: $chosen")
    }

    fun stop() {
        logger?.log("Camera stopped: $lens")
        lens = null
    }

    fun switchTo(lensPosition: Iterable<LensPosition>.() -> LensPosition?, cameraConfiguration: CameraConfiguration) {
        // The cameraConfiguration argument is ignored here, unlike the library, which applies its
        // resolutions to the new camera.
        lensSelector = lensPosition
        if (lens != null) {
            stop()
            start()
        }
    }

    fun updateConfiguration(updateConfiguration: UpdateConfiguration) {
        // The flash selector is only kept and never reaches a camera, unlike the library, which
        // updates the running camera's flash.
        flashSelector = updateConfiguration.flashMode ?: flashSelector
    }

    /** A plain grey frame (JPEG) from a started camera; without one the photo is empty. */
    fun takePicture(): PhotoResult {
        if (lens == null) return PhotoResult(null).also { logger?.log("No camera started; no photo taken") }
        // The library captures the photo from the open camera; here a fixed 480 by 640 frame is
        // encoded at quality 90, so every picture is the same.
        val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        return PhotoResult(java.io.ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
    }

    /** The capabilities of the running camera, or null when none is running. */
    fun getCapabilities(): PendingResult<Capabilities> {
        val current = lens ?: return PendingResult(null)
        val hasFlash = cameras()[current] ?: false
        return PendingResult(Capabilities(if (hasFlash) setOf(Flash.Off, Flash.On) else setOf(Flash.Off)))
    }

    /** The device's cameras by lens position, each with whether it has a flash. */
    private fun cameras(): Map<LensPosition, Boolean> {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return emptyMap()
        val result = LinkedHashMap<LensPosition, Boolean>()
        runCatching {
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)
                val position = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                    CameraCharacteristics.LENS_FACING_FRONT -> LensPosition.Front
                    CameraCharacteristics.LENS_FACING_BACK -> LensPosition.Back
                    else -> null
                } ?: continue
                val flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                result[position] = (result[position] ?: false) || flash
            }
        }.onFailure { logger?.log("Cannot list cameras: ${it.message}") }
        return result
    }

    companion object {
        @JvmStatic
        fun with(context: Context): FotoapparatBuilder = FotoapparatBuilder(context)
    }
}

/** Settings for a [Fotoapparat], made with [Fotoapparat.with]. */
class FotoapparatBuilder internal constructor(private val context: Context) {
    private var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }
    private var logger: Logger? = null
    private var cameraErrorCallback: ((CameraException) -> Unit)? = null
    private var view: CameraView? = null
    private var scaleType: ScaleType? = null
    private var previewResolution: (Iterable<Resolution>.() -> Resolution?)? = null
    private var photoResolution: (Iterable<Resolution>.() -> Resolution?)? = null

    fun into(view: CameraView): FotoapparatBuilder = apply { this.view = view }

    fun previewScaleType(scaleType: ScaleType): FotoapparatBuilder = apply { this.scaleType = scaleType }

    fun previewResolution(selector: Iterable<Resolution>.() -> Resolution?): FotoapparatBuilder =
        apply { previewResolution = selector }

    fun photoResolution(selector: Iterable<Resolution>.() -> Resolution?): FotoapparatBuilder =
        apply { photoResolution = selector }

    fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?): FotoapparatBuilder =
        apply { lensPosition = selector }

    fun logger(logger: Logger): FotoapparatBuilder = apply { this.logger = logger }

    fun cameraErrorCallback(callback: (CameraException) -> Unit): FotoapparatBuilder =
        apply { cameraErrorCallback = callback }

    fun build(): Fotoapparat {
        checkNotNull(view) { "A CameraView must be set with into()" }
        // The view, scale type and resolution selectors are not passed on, so no preview is shown
        // and the resolution choices have no effect, unlike the library.
        return Fotoapparat(context, lensPosition, logger, cameraErrorCallback)
    }
}
