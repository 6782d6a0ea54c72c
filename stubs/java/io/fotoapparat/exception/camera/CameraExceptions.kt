// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.exception.camera

/** A failure of the camera. */
open class CameraException(message: String) : RuntimeException(message)

/** No camera matches the lens position asked for. */
class UnsupportedLensException : CameraException("No camera matches the selected lens position")
