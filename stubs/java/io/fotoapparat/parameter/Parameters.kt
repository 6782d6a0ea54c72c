// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.parameter

/** A picture size in pixels. */
data class Resolution(val width: Int, val height: Int)

/** How the preview fills its view. */
sealed class ScaleType {
    object CenterCrop : ScaleType()
}

/** Which way a camera faces. */
sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
}

/** A flash mode. */
sealed class Flash {
    object Off : Flash()
    object On : Flash()
}
